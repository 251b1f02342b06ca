package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.DecimalField;
import lanrenor.IntegerField;

public class JEditInteiroSemFormatacaoSwixml extends JEditDecimalSwixml {

    public JEditInteiroSemFormatacaoSwixml() {
        IntegerField inteiro = new IntegerField();
        setInformacao(inteiro);
    }

    /**
     * The inherited decimals count stays 0, so the key listener accepts a comma only at the end of
     * the text.
     */
    @Override
    public void setQuantidadeCasasDecimais(String casasDecimais) {
        // campos inteiros sempre têm zero casas decimais, qualquer que seja o valor informado
        ((DecimalField)getInformacao()).setCasasDecimais(0);
    }
}
