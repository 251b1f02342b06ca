package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.CepField;

/**
 * Componente de edição de CEP para utilização com a funcionalidade de
 * edição SWIXML
 **/
public class JEditCepSwixml extends JEditMascaraSwixml implements IComponenteSwixml {

	public JEditCepSwixml() {
		CepField cep = new CepField();
		// Eight digits, grouped 5-3 by the hyphen.
		super.setMascara("#####-###");
		super.setInformacao(cep);
	}
}
