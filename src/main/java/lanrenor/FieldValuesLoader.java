/*
 * Contract for filling a combo's table: each one receives the component and the parameters that
 * follow the class name.
 */
package lanrenor;

import serpro.ppgd.gui.xbeans.JEditCampo;

/**
 * Implemented by a form's own class, named in the XML by carregadorValores="package.Class;p1;p2":
 * fills the component's table of values.
 */
public interface FieldValuesLoader {

    void loadValues(JEditCampo componente, String[] params);
}
