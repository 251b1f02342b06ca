/*
 * Validator that passes only when its field holds no text, returning code 3 with a message
 * otherwise.
 */
package lanrenor;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class EmptyFieldValidator extends ValidadorDefault {

    public EmptyFieldValidator() {
        super((byte) 3);
        setVerificaVazio(false);
    }

    public RetornoValidacao validarImplementado() {
        final String informacao = getInformacao().asString();
        // Any non-empty asString text fails, whitespace included, since nothing is trimmed.
        if (!informacao.equals("")) {
            setMensagemValidacao("Campo não deve ser preenchido.");
            return new RetornoValidacao((byte) 3);
        }
        return new RetornoValidacao((byte) 0);
    }
}
