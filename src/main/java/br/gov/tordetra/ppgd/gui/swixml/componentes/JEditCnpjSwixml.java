package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.CnpjField;

/**
 * Implementação da classe JEditCnpj para utilização com a funcionalidade de
 * edição SWIXML
 */
public class JEditCnpjSwixml extends JEditMascaraSwixml implements IComponenteSwixml {
	public JEditCnpjSwixml() {
		CnpjField cnpj = new CnpjField();
		// Fourteen digits, grouped 2-3-3-4-2.
		super.setMascara("##.###.###/####-##");
		super.setInformacao(cnpj);
	}
}
