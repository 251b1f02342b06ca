/*
 * Masked editor that binds a RegistryNumberField with the ##.####.##-# mask and adds nothing else
 * to the inherited masked editor.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.RegistryNumberField;

public class JEditSuframaSwixml extends JEditMascaraSwixml implements IComponenteSwixml {

    public JEditSuframaSwixml() {
        RegistryNumberField suframa = new RegistryNumberField();
        setMascara("##.####.##-#");
        setInformacao(suframa);
    }

}
