/*
 * Masked month/year editor that installs the ##/#### mask and binds a MonthYearField as its
 * information.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.MonthYearField;

public class JEditMesAnoSwixml extends JEditMascaraSwixml implements IComponenteSwixml {

    public JEditMesAnoSwixml() {
        MonthYearField mesAno = new MonthYearField();
        setMascara("##/####");
        setInformacao(mesAno);
    }
}
