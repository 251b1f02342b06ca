/*
 * Phone field that picks an eight- or nine-digit subscriber mask from the input's length; null
 * input is treated as empty.
 */
package lanrenor;

public class PhoneField extends MaskedField {

    public PhoneField() {
        super();
        setMask("(##) ####-####*");
    }

    @Override
    public void setConteudo(final String conteudo) {
        String cont = conteudo;
        if (cont == null) {
            cont = "";
        }
        // Ten characters select the 8-digit form and eleven the 9-digit form; other lengths keep
        // whichever mask was set last.
        if (cont.length() == 10) {
            super.setMask("(##) ####-####");
            super.setMaximoCaracteres(10);
        }
        if (cont.length() == 11) {
            super.setMask("(##) #####-####");
            super.setMaximoCaracteres(11);
        }
        super.setConteudo(cont);
    }

}
