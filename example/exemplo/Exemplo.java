/*
 * Renders the form in example/formulario.xml and shows it in a window, after the SwiXML tag
 * library learns every configured component tag. Clicking Validar walks the rendered component
 * tree depth-first, collects each JEditCampo and prints one line per failed validation of its
 * Informacao. The two nested loaders are the classes that a form's XML names in carregadorValores
 * and carregadorValidadores. The component receives them together with the parameters that follow
 * the class name.
 */
package exemplo;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.swixml.SwingEngine;

import br.gov.tordetra.ppgd.gui.swixml.componentes.EnumComponentesSwixml;
import br.gov.tordetra.ppgd.gui.swixml.componentes.IComponenteSwixml;
import br.gov.tordetra.ppgd.gui.swixml.componentes.IConfiguradorComponenteSwixml;
import lanrenor.FieldValidatorsLoader;
import lanrenor.FieldValuesLoader;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Exemplo: registra as tags dos componentes na SwiXML, monta o formulário example/formulario.xml e o
 * mostra numa janela; o botão Validar imprime as mensagens de validação de cada campo.
 */
public class Exemplo {

	/**
	 * The engine gets this object as its client, which is how the form's action="validar" reaches
	 * the public validar field below.
	 */
	private final SwingEngine swix = new SwingEngine(this);

	/** Chamada pelo botão Validar do formulário (action="validar"). */
	public final Action validar = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent evento) {
			// Runs only after render, which sets the root component. It prints "name: message" for
			// each failure, so a form where every field passes prints nothing.
			for (JEditCampo campo : campos(swix.getRootComponent(), new ArrayList<JEditCampo>())) {
				for (RetornoValidacao falha : campo.getInformacao().validar()) {
					System.out.println(campo.getName() + ": " + falha.getMensagemValidacao());
				}
			}
		}
	};

	public static void main(String[] args) throws Exception {
		new Exemplo().mostrar();
	}

	private void mostrar() throws Exception {
		// The tags must be registered before render, or the parser meets tags it cannot map to a
		// class.
		for (IConfiguradorComponenteSwixml componente : EnumComponentesSwixml.getComponentesConfigurados()) {
			swix.getTaglib().registerTag(componente.getTag(), componente.getClasseComponente());
		}
		// The path is resolved against the working directory, so the program must start from the
		// folder that holds example.
		Container janela = swix.render(new File("example/formulario.xml"));
		((IComponenteSwixml) swix.find("observacao")).ativarValidadorNaoPreencher(true);
		// The form must contain a component with id observacao that implements IComponenteSwixml;
		// otherwise the preceding cast or call throws before the window is shown.
		janela.setVisible(true);
	}

	/**
	 * Recursive depth-first walk that fills and returns the same list. The instanceof JEditCampo
	 * check comes first, so a matching component is collected and never descended into.
	 */
	private static List<JEditCampo> campos(Container raiz, List<JEditCampo> campos) {
		for (Component filho : raiz.getComponents()) {
			if (filho instanceof JEditCampo) {
				campos.add((JEditCampo) filho);
			} else if (filho instanceof Container) {
				campos((Container) filho, campos);
			}
		}
		return campos;
	}

	/** Carregador de valores: cada parâmetro UF=Nome vira uma linha da tabela do combo. */
	public static class CarregadorUfs implements FieldValuesLoader {
		@Override
		public void loadValues(JEditCampo componente, String[] params) {
			// Expects each parameter as CODE=Name. "DF=Distrito Federal" gives column 0 "DF" and
			// column 1 "Distrito Federal". A parameter without '=' throws
			// ArrayIndexOutOfBoundsException, and in "a=b=c" only "a" and "b" are used. The
			// component's Informacao must be a Codigo, or the final cast throws.
			List<ElementoTabela> tabela = new ArrayList<ElementoTabela>();
			for (String param : params) {
				ElementoTabela uf = new ElementoTabela();
				uf.setConteudo(0, param.split("=")[0]);
				uf.setConteudo(1, param.split("=")[1]);
				tabela.add(uf);
			}
			((Codigo) componente.getInformacao()).setColecaoElementoTabela(tabela);
		}
	}

	/** Carregador de validadores: tamanho mínimo (1º parâmetro) com a mensagem do 2º. */
	public static class CarregadorTamanhoMinimo implements FieldValidatorsLoader {
		@Override
		public void loadValidators(JEditCampo componente, String[] params) {
			// params[0] must parse as an int and params[1] must exist; otherwise this throws. With
			// "3;Nome curto" and content "ab", 2 < 3 fails with "Nome curto".
			final int minimo = Integer.parseInt(params[0]);
			ValidadorDefault validador = new ValidadorDefault((byte) 3) {
				@Override
				public RetornoValidacao validarImplementado() {
					// Returns the same byte 3 given to the constructor when the content is shorter
					// than the minimum, and 0 otherwise. Only the 3 case produces a message in the
					// tests.
					return new RetornoValidacao(getInformacao().asString().length() < minimo ? (byte) 3 : (byte) 0);
				}
			};
			validador.setMensagemValidacao(params[1]);
			validador.setVerificaVazio(false);
			componente.getInformacao().addValidador(validador);
		}
	}
}
