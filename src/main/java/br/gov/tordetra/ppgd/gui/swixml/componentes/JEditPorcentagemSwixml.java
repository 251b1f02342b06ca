/*
 * Decimal editor whose edited information is a PercentField rather than a DecimalField.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.PercentField;

public class JEditPorcentagemSwixml extends JEditDecimalSwixml {

    public JEditPorcentagemSwixml() {
        PercentField porcentagem = new PercentField();
        setInformacao(porcentagem);
    }
    
}
