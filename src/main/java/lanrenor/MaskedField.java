/*
 * Alfa text whose formatted form is laid into an optional mask. The stored content stays unmasked,
 * so asString keeps the bare characters.
 */
package lanrenor;

import serpro.ppgd.negocio.Alfa;

public class MaskedField extends Alfa {

    private String mask;

    public void setMask(final String mask) {
        this.mask = mask;
    }

    /**
     * Puts the content's characters into the mask's '#' and '*' places and copies its other
     * characters, up to the end of the content; without a mask, the content as it is.
     */
    @Override
    public String getConteudoFormatado() {
        final String conteudo = asString();
        if (mask == null) {
            return conteudo;
        }
        final StringBuilder formatted = new StringBuilder();
        int next = 0;
        // The loop stops at whichever runs out first. With content "12345" and mask "##.###-*" it
        // yields "12.345", dropping the trailing '-' because the content has ended. Content
        // characters beyond the mask's last placeholder are dropped.
        for (int i = 0; i < mask.length() && next < conteudo.length(); i++) {
            final char c = mask.charAt(i);
            formatted.append((c == '#' || c == '*') ? conteudo.charAt(next++) : c);
        }
        return formatted.toString();
    }
}
