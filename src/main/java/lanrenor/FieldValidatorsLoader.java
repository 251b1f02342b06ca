/*
 * Callback contract for loaders named in the XML: each one receives the component and the leftover
 * parameters.
 */
package lanrenor;

import serpro.ppgd.gui.xbeans.JEditCampo;

/**
 * Implemented by a form's own class, named in the XML by carregadorValidadores="package.Class;p1;p2":
 * adds validators to the component's Informacao.
 */
public interface FieldValidatorsLoader {

    void loadValidators(JEditCampo componente, String[] params);
}
