/*
 * NI whose setConteudo turns null into empty content before it reaches NI.
 */
package lanrenor;

import serpro.ppgd.negocio.NI;

public class NiTextField extends NI {

    @Override
    public void setConteudo(String conteudo) {
        // Null becomes an empty string so the parent never receives null.
        if (conteudo == null) {
            conteudo = "";
        }
        super.setConteudo(conteudo);
    }
}
