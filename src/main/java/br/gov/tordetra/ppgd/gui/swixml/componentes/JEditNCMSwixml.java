package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.ProtocolField;

public class JEditNCMSwixml extends JEditMascaraSwixml {

    public JEditNCMSwixml() {
        ProtocolField ncm = new ProtocolField();
        // The mask is set before setInformacao, so any clearing by setMascara affects the previous
        // field.
        setMascara("####.##.##");
        setInformacao(ncm);
    }

}
