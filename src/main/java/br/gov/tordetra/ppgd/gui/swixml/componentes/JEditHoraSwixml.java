/*
 * Masked time editor whose TimeField gets an extra validator. The validator checks that the
 * formatted text is a real HH:mm:ss time and returns code 3 when it is not.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import lanrenor.TimeField;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class JEditHoraSwixml extends JEditMascaraSwixml implements IComponenteSwixml {

    public JEditHoraSwixml() {
        TimeField hora = new TimeField();
        setMascara("##:##:##");
        hora.addValidador(new ValidadorHora());
        setInformacao(hora);
    }
    
    private  class ValidadorHora extends ValidadorDefault {
        public ValidadorHora() {
			super((byte) 3);
			setMensagemValidacao("O formato da hora está incorreto.");
		}
		
		public RetornoValidacao validarImplementado() {
			// Empty content passes with code 0. Only filled content is parsed, and the parse uses
			// the formatted text, not the raw digits.
			if (getInformacao().asString() != null && !getInformacao().asString().equals("")) {
		            boolean valido = validarHora(getInformacao().getConteudoFormatado());
		            if (!valido) {
		                return new RetornoValidacao((byte) 3);
		            }
		            else {
		                return new RetornoValidacao((byte) 0);
		            }
		        }
			        return new RetornoValidacao((byte) 0);	
		}
		
		private boolean validarHora(String hora) {
			try {    
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                // Non-lenient parsing rejects out-of-range parts such as an hour of 25 instead of
                // rolling them over.
                format.setLenient(false);
                format.parse(hora);
            } catch (ParseException e) {
                return false;
            }
            return true;    
		}
	}
	    
}
