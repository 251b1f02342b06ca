/*
 * Decimal editor whose edited information is a MoneyField rather than a DecimalField.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.MoneyField;

public class JEditMoedaSwixml extends JEditDecimalSwixml {


    public JEditMoedaSwixml() {
        MoneyField valor = new MoneyField();
        setInformacao(valor);
    }
    
}
