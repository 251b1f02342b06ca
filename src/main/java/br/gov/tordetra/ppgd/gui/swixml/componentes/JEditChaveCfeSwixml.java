/*
 * Builds a masked key editor, setting the display mask before installing a ChaveNfeField as its
 * Informacao.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.ChaveNfeField;

public class JEditChaveCfeSwixml extends JEditMascaraSwixml implements IComponenteSwixml {
	public JEditChaveCfeSwixml() {
		ChaveNfeField nfe = new ChaveNfeField();
		super.setMascara("##-####-##.###.###/####-##-##-###.###.###-###.###-###.###-#");
		super.setInformacao(nfe);
	}
}
