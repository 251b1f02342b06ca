package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.CnpjField;

public class JEditMesAnoSwixml extends JEditMascaraSwixml implements IComponenteSwixml {

    public JEditMesAnoSwixml() {
        CnpjField cnpj = new CnpjField();
        // The mask is set before setInformacao, so any clearing by setMascara affects the previous
        // field.
        setMascara("##/####");
        setInformacao(cnpj);
    }
}
