package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.DecimalField;
import lanrenor.GroupedNumberField;

public class JEditInteiroSwixml extends JEditDecimalSwixml {

    public JEditInteiroSwixml() {
        GroupedNumberField inteiro = new GroupedNumberField();
        setInformacao(inteiro);
    }

    /**
     * The inherited decimals count is left at 0, so a comma is accepted only at the end of the
     * text.
     */
    @Override
    public void setQuantidadeCasasDecimais(String casasDecimais) {
        // campos inteiros sempre têm zero casas decimais, qualquer que seja o valor informado
        ((DecimalField)getInformacao()).setCasasDecimais(0);
    }
}
