/*
 * Masked phone editor that starts with the (##) ####-#### mask over a PhoneField.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.PhoneField;

public class JEditTelefoneSwixml extends JEditMascaraSwixml {

    public JEditTelefoneSwixml() {
        PhoneField telefone = new PhoneField();
        setMascara("(##) ####-####");
        setInformacao(telefone);
    }

	@Override
	public void setTamanhoCampo(String tamanhoCampo) {
		super.setTamanhoCampo(tamanhoCampo);
		// Sizes "10" and "11" reinstall a mask, and through setMascara this clears the current
		// content. Any other size only sets the character limit.
		if (tamanhoCampo.equalsIgnoreCase("10")){
			this.setMascara("(##) ####-####");
		}
		if (tamanhoCampo.equalsIgnoreCase("11")){
			this.setMascara("(##) ########*");		
		}
	}

}
