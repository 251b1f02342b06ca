/*
 * Masked NCM editor that uses the ####.##.## mask over an NcmField information.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.NcmField;

public class JEditNCMSwixml extends JEditMascaraSwixml {

    public JEditNCMSwixml() {
        NcmField ncm = new NcmField();
        setMascara("####.##.##");
        setInformacao(ncm);
    }

}
