/*
 * Edits a CPF. The component takes the 3-3-3-2 mask and gets a CpfField, whose own mask matches
 * it, as its Informacao.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.CpfField;

/**
 * Componente de edição de CPF para utilização com a funcionalidade de
 * edição SWIXML
 */
public class JEditCpfSwixml extends JEditMascaraSwixml implements IComponenteSwixml {
	public JEditCpfSwixml() {
		CpfField cpf = new CpfField();
		// Onze dígitos, agrupados 3-3-3-2.
		super.setMascara("###.###.###-##");
		super.setInformacao(cpf);
	}
}
