/*
 * Holds a CPF or CNPJ identification number, choosing its mask from the content's length just
 * before storing it. Before the first 11- or 14-character value there is no mask, so the content
 * formats as typed.
 */
package lanrenor;

public class NiField extends MaskedField {

    @Override
    public void setConteudo(final String conteudo) {
        final String cont = (conteudo == null) ? "" : conteudo;
        // Eleven characters take the CPF mask and fourteen the CNPJ mask; any other length keeps
        // the current mask.
        if (cont.length() == 11) {
            super.setMask(CpfField.MASK);
        }
        if (cont.length() == 14) {
            super.setMask(CnpjField.MASK);
        }
        super.setConteudo(cont);
    }

}
