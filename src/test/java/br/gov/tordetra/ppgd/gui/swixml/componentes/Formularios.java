/*
 * Builds a component the way SwiXML would: each call uses a fresh engine, registers every
 * configured tag, renders the given tag inside a panel and returns the panel's first child.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import java.io.StringReader;

import org.swixml.SwingEngine;

/**
 * Cria um componente como a SwiXML o cria: as tags do registro na biblioteca de tags e um
 * formulário XML com a tag dada.
 */
final class Formularios {

	@SuppressWarnings("unchecked")
	static <T> T criar(String tag) throws Exception {
		SwingEngine swix = new SwingEngine();
		for (IConfiguradorComponenteSwixml componente : EnumComponentesSwixml.getComponentesConfigurados()) {
			swix.getTaglib().registerTag(componente.getTag(), componente.getClasseComponente());
		}
		// The panel wrapper gives the XML one root, which puts the tag's component at child index
		// 0.
		return (T) swix.render(new StringReader("<panel>" + tag + "</panel>")).getComponent(0);
	}
}
