/*
 * Edits a 44-digit NFe key. The component takes the grouped mask and gets a ChaveNfeField, which
 * formats with that same mask, as its Informacao.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.ChaveNfeField;

public class JEditChaveNfeSwixml extends JEditMascaraSwixml implements IComponenteSwixml {
	public JEditChaveNfeSwixml() {
		ChaveNfeField nfe = new ChaveNfeField();
		// A máscara tem 44 dígitos, em grupos de quatro separados por pontos.
		super.setMascara("####.####.####.####.####.####.####.####.####.####.####");
		super.setInformacao(nfe);
	}
}
