/*
 * Masked date editor that installs the ##/##/#### mask, then binds a DateField as its edited
 * information.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.DateField;

public class JEditDataSwixml extends JEditMascaraSwixml implements
        IComponenteSwixml {

    public JEditDataSwixml() {
        DateField data = new DateField();
        setMascara("##/##/####");
        setInformacao(data);
    }

}
