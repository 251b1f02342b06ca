/*
 * Exercises each SwiXML edit component end to end. Each test builds the component from a one-tag
 * XML through Formularios.criar and drives it as a user would: setting text and firing an action
 * event, sending typed keys, or sending focus and mouse events. It then checks the Informacao the
 * component wraps. The helpers editor, digitar, teclar and mensagens carry that simulated input
 * and collect validation messages. The cases cover masks, numeric formatting, hour checks, combos
 * fed by outros or by a values loader, required and must-be-empty validators, validator loaders
 * and the enabled state.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import static br.gov.tordetra.ppgd.gui.swixml.componentes.Formularios.criar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.text.DefaultCaret;

import org.junit.Test;

import lanrenor.MaskedField;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;

public class ComponentesSwixmlTest {

	/**
	 * Assumes a text editor; the combo tests cast getComponenteEditor to JComboBox themselves.
	 */
	private static JTextField editor(JEditCampo componente) {
		return (JTextField) componente.getComponenteEditor();
	}

	/** Digita no editor e tecla Enter. */
	private static void digitar(JEditCampo componente, String texto) {
		editor(componente).setText(texto);
		// postActionEvent notifies the field's action listeners as Enter does, which is what
		// pushes the typed text into the Informacao.
		editor(componente).postActionEvent();
	}

	private static List<String> mensagens(JEditCampo componente) {
		List<String> mensagens = new ArrayList<String>();
		// validar returns only failures, so an empty list means the field is valid. The tests
		// compare the list's toString, such as "[Nome curto]".
		for (RetornoValidacao falha : componente.getInformacao().validar()) {
			mensagens.add(falha.getMensagemValidacao());
		}
		return mensagens;
	}

	@Test
	public void textoTemConteudoTamanhoENome() throws Exception {
		// tamanhoCampo='3' cuts 'abcdef' to 'abc' in both the Informacao and the editor. The
		// editor's name gets the _SPED suffix, while the Informacao keeps the plain field name.
		JEditAlfaSwixml alfa = criar("<jEditAlfaSwixml name='nome' tamanhoCampo='3' informacao='abcdef'/>");
		assertEquals("abc", alfa.getInformacao().asString());
		assertEquals("abc", editor(alfa).getText());
		assertEquals("nome_SPED", editor(alfa).getName());
		assertEquals("nome", alfa.getInformacao().getNomeCampo());
		// Text shorter than the limit is stored unchanged.
		digitar(alfa, "xy");
		assertEquals("xy", alfa.getInformacao().asString());
	}

	@Test
	public void camposComMascaraMostramEPegamOValorSemMascara() throws Exception {
		// Eleven repeats of 1234 give the 44 digits, so each mask's group boundaries are easy to
		// read in the expected strings.
		String chave = "12341234123412341234123412341234123412341234";
		String[][] casos = { { "jEditCpfSwixml", "12345678901", "123.456.789-01" },
				{ "jEditCnpjSwixml", "12345678000195", "12.345.678/0001-95" },
				{ "jEditDataSwixml", "16122026", "16/12/2026" }, { "jEditCepSwixml", "70000000", "70000-000" },
				{ "jEditNcmSwixml", "12345678", "1234.56.78" }, { "jEditHoraSwixml", "143000", "14:30:00" },
				{ "jEditTelefoneSwixml", "1198765432", "(11) 9876-5432" },
				{ "jEditSuframaSwixml", "123456789", "12.3456.78-9" },
				{ "jEditChaveNfeSwixml", chave, "1234.1234.1234.1234.1234.1234.1234.1234.1234.1234.1234" },
				{ "jEditChaveCfeSwixml", chave, "12-3412-34.123.412/3412-34-12-341.234.123-412.341-234.123-4" },
				{ "jEditMesAnoSwixml", "122024", "12/2024" } };
		// Each case column holds the tag, the raw digits and the masked text. The editor must show
		// the masked form, and typing the raw digits back must store them without the mask
		// characters.
		for (String[] caso : casos) {
			JEditMascaraSwixml campo = criar("<" + caso[0] + " informacao='" + caso[1] + "'/>");
			assertEquals(caso[0], caso[2], editor(campo).getText());
			// Clearing first ensures the value read afterwards is the one typed, not the one from
			// the XML.
			campo.setInformacao("");
			digitar(campo, caso[1]);
			assertEquals(caso[0], caso[1], campo.getInformacao().asString());
		}
		// The month-year formatting also comes from the Informacao itself, not only from the
		// editor.
		JEditMesAnoSwixml mesAno = criar("<jEditMesAnoSwixml informacao='122024'/>");
		assertEquals("12/2024", mesAno.getInformacao().getConteudoFormatado());
	}

	@Test
	public void horaValidaSoHorasReais() throws Exception {
		// Empty content passes. "250000" (hour 25) and "126100" (minute 61) fail with the same
		// message.
		String[][] casos = { { "143000", "[]" }, { "091500", "[]" }, { "", "[]" },
				{ "250000", "[O formato da hora está incorreto.]" }, { "126100", "[O formato da hora está incorreto.]" } };
		for (String[] caso : casos) {
			JEditHoraSwixml hora = criar("<jEditHoraSwixml informacao='" + caso[0] + "'/>");
			assertEquals(caso[0], caso[1], mensagens(hora).toString());
		}
	}

	@Test
	public void telefoneComTamanho11PegaOnzeDigitos() throws Exception {
		// With tamanhoCampo='11', the eleven-digit number is kept whole and formats with a
		// five-digit prefix, unlike the ten-digit 4-4 case.
		JEditTelefoneSwixml telefone = criar("<jEditTelefoneSwixml tamanhoCampo='11'/>");
		digitar(telefone, "11987654321");
		assertEquals("11987654321", telefone.getInformacao().asString());
		assertEquals("(11) 98765-4321", telefone.getInformacao().getConteudoFormatado());
	}

	@Test
	public void camposNumericosFormatamComSuasCasasDecimais() throws Exception {
		// Places round the shown value: 1234,5 with 3 places gives 1.234,500, and 12,34 with 1
		// place gives 12,3. The integer tags round 1234,7 to a whole number even when 3 places are
		// asked, with and without grouping.
		String[][] casos = { { "<jEditDecimalSwixml quantidadeCasasDecimais='3' informacao='1234,5'/>", "1.234,500" },
				{ "<jEditMoedaSwixml informacao='1234,5'/>", "R$ 1.234,50" },
				{ "<jEditPorcentagemSwixml quantidadeCasasDecimais='1' informacao='12,34'/>", "12,3 %" },
				{ "<jEditInteiroSwixml quantidadeCasasDecimais='3' informacao='1234,7'/>", "1.235" },
				{ "<jEditInteiroSemFormatadorSwixml quantidadeCasasDecimais='3' informacao='1234,7'/>", "1235" } };
		for (String[] caso : casos) {
			JEditDecimalSwixml campo = criar(caso[0]);
			assertEquals(caso[0], caso[1], editor(campo).getText());
		}
		// outros='alturaCampo=40' sets the preferred height. With the default two places, typing
		// 7,5 stores 7,50.
		JEditDecimalSwixml decimal = criar("<jEditDecimalSwixml outros='alturaCampo=40'/>");
		assertEquals(40, decimal.getPreferredSize().height);
		digitar(decimal, "7,5");
		assertEquals("7,50", decimal.getInformacao().asString());
	}

	@Test
	public void decimalLimitaODigitadoEMostraSemZerosNoFoco() throws Exception {
		// With maximoParteInteira='5', typing 1234567,89 keeps 12345,89 because the key listeners
		// consume the sixth and seventh integer digits. Afterwards a second comma and another
		// integer digit are refused too, leaving the text unchanged.
		JEditDecimalSwixml decimal = criar("<jEditDecimalSwixml quantidadeCasasDecimais='2' maximoParteInteira='5'/>");
		JTextField editor = editor(decimal);
		teclar(editor, "1234567,89");
		assertEquals("12345,89", editor.getText());
		editor.setCaretPosition(1);
		teclar(editor, ",");
		editor.setCaretPosition(0);
		teclar(editor, "9");
		assertEquals("12345,89", editor.getText());

		// Calling the focus listeners directly stands in for a real focus change. On focus the
		// editor drops trailing decimal zeros, so 12,50 shows as 12,5.
		decimal.setInformacao("12,50");
		for (FocusListener ouvinte : editor.getFocusListeners()) {
			ouvinte.focusGained(new FocusEvent(editor, FocusEvent.FOCUS_GAINED));
		}
		assertEquals("12,5", editor.getText());
	}

	/** Tecla como o Swing faz: os ouvintes de teclado primeiro; a tecla entra se nenhum a consumir. */
	private static void teclar(JTextField editor, String teclas) {
		((DefaultCaret) editor.getCaret()).setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);
		// Each character goes to the key listeners as a KEY_TYPED event and is inserted at the
		// caret only if none consumed it. The ALWAYS_UPDATE policy set above makes the caret
		// follow each insert even off the event thread.
		for (char tecla : teclas.toCharArray()) {
			KeyEvent evento = new KeyEvent(editor, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, tecla);
			for (KeyListener ouvinte : editor.getKeyListeners()) {
				ouvinte.keyTyped(evento);
			}
			if (!evento.isConsumed()) {
				editor.replaceSelection(String.valueOf(tecla));
			}
		}
	}

	@Test
	public void niMostraCadaMudancaDaInformacao() throws Exception {
		// Changes made straight to the Informacao must reach the editor. Here the eleven digits
		// appear unmasked.
		JEditNiSwixml ni = criar("<jEditNiSwixml informacao='123'/>");
		assertEquals("123", editor(ni).getText());
		ni.getInformacao().setConteudo("12345678901");
		assertEquals("12345678901", editor(ni).getText());
	}

	@Test
	public void comboDeCodigoMontaItensDeOutrosEMostraDescricaoComoDica() throws Exception {
		// outros='1=Sim;2=Nao' builds two items, and informacao='2' selects the second. Choosing
		// index 0 writes "1" back. A mouse move over the combo sets its tooltip to the
		// description, "Sim" followed by two spaces.
		JEditCodigoSwixml codigo = criar("<jEditCodigoSwixml name='resposta' outros='1=Sim;2=Nao' informacao='2'/>");
		JComboBox<?> combo = (JComboBox<?>) codigo.getComponenteEditor();
		assertEquals(2, combo.getItemCount());
		assertEquals("2", ((ElementoTabela) combo.getSelectedItem()).getConteudo(0));
		combo.setSelectedIndex(0);
		assertEquals("1", codigo.getInformacao().asString());
		combo.dispatchEvent(new MouseEvent(combo, MouseEvent.MOUSE_MOVED, 0, 0, 1, 1, 0, false));
		assertEquals("Sim  ", combo.getToolTipText());

		// An entry without '=' makes setOutros throw with a message that names the field. The
		// combo keeps its previous two items.
		try {
			codigo.setOutros("3=Talvez;4");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("campo = 'resposta'"));
		}
		assertEquals(2, combo.getItemCount());

		// Disabling through the attribute greys the combo text, and setEnabled(true) brings back
		// black.
		codigo.setHabilitadoParaEdicao("false");
		assertEquals(Color.GRAY, combo.getForeground());
		codigo.setEnabled(true);
		assertEquals(Color.BLACK, combo.getForeground());
	}

	@Test
	public void comboDeColecaoPreenchidoPeloCarregadorDeValores() throws Exception {
		// The loader is named by its binary name, with $ for the nested class. Each parameter
		// after it becomes one row, so index 1 is GO.
		JEditColecaoTabularSwixml colecao = criar(
				"<jEditColecaoSwixml carregadorValores='exemplo.Exemplo$CarregadorUfs;DF=Distrito Federal;GO=Goias'/>");
		JComboBox<?> combo = (JComboBox<?>) colecao.getComponenteEditor();
		assertEquals(2, combo.getItemCount());
		combo.setSelectedIndex(1);
		assertEquals("GO", colecao.getInformacao().asString());
	}

	@Test
	public void obrigatorioFalhaVazioEPassaPreenchido() throws Exception {
		// Each case is already required from the XML and is marked required again, yet only one
		// message is expected, so repeating the call must not add a second validator. Filling the
		// field with the second column clears the message.
		String[][] casos = { { "<jEditAlfaSwixml obrigatorio='true'/>", "x" },
				{ "<jEditCpfSwixml obrigatorio='true'/>", "12345678901" },
				{ "<jEditDecimalSwixml obrigatorio='true'/>", "1" }, { "<jEditNiSwixml obrigatorio='true'/>", "1" },
				{ "<jEditCodigoSwixml obrigatorio='true' outros='1=Sim'/>", "1" } };
		for (String[] caso : casos) {
			IComponenteSwixml campo = criar(caso[0]);
			campo.setObrigatorio(true);
			assertEquals(caso[0], "[Campo de preenchimento obrigatório.]", mensagens((JEditCampo) campo).toString());
			campo.setInformacao(caso[1]);
			assertEquals(caso[0], 0, mensagens((JEditCampo) campo).size());
		}
		JEditCpfSwixml cpf = criar("<jEditCpfSwixml obrigatorio='true'/>");
		// The string overload turns the requirement off.
		cpf.setObrigatorio("false");
		assertEquals(0, mensagens(cpf).size());
	}

	@Test
	public void marcaDeObrigatorioPintadaSoEnquantoObrigatorio() throws Exception {
		JEditAlfaSwixml alfa = criar("<jEditAlfaSwixml obrigatorio='true'/>");
		// Giving the component a size and laying it out is needed: a zero-sized component cannot
		// back a BufferedImage, whose constructor rejects a width or height of 0.
		alfa.setSize(100, 20);
		alfa.doLayout();
		assertEquals(Color.RED.getRGB(), pintar(alfa).getRGB(1, 1));
		alfa.setObrigatorio(false);
		assertNotEquals(Color.RED.getRGB(), pintar(alfa).getRGB(1, 1));
	}

	private static BufferedImage pintar(JEditCampo campo) {
		// A fresh image for each call, so red painted by an earlier call cannot leak into the
		// second check.
		BufferedImage imagem = new BufferedImage(campo.getWidth(), campo.getHeight(), BufferedImage.TYPE_INT_RGB);
		campo.paint(imagem.getGraphics());
		return imagem;
	}

	@Test
	public void naoPreencherFalhaPreenchidoERefeitoParaNovaInformacao() throws Exception {
		JEditAlfaSwixml alfa = criar("<jEditAlfaSwixml informacao='x'/>");
		assertEquals(0, mensagens(alfa).size());
		// Activating twice still yields one message, so the validator is not duplicated.
		alfa.ativarValidadorNaoPreencher(true);
		alfa.ativarValidadorNaoPreencher(true);
		assertEquals("[Campo não deve ser preenchido.]", mensagens(alfa).toString());

		Informacao nova = new MaskedField();
		// The validator stays on the old Informacao. The new one, once given content "y", passes
		// until the validator is activated again for it.
		alfa.setInformacao(nova);
		alfa.setInformacao("y");
		assertEquals(0, mensagens(alfa).size());
		alfa.ativarValidadorNaoPreencher(true);
		assertEquals(1, mensagens(alfa).size());
	}

	@Test
	public void carregadorDeValidadoresAdicionaValidadoresOuFalha() throws Exception {
		// 'ab' is shorter than the minimum of 3, so the loader's message appears. An unknown class
		// name then throws RuntimeException with a fixed message.
		JEditAlfaSwixml alfa = criar("<jEditAlfaSwixml informacao='ab'"
				+ " carregadorValidadores='exemplo.Exemplo$CarregadorTamanhoMinimo;3;Nome curto'/>");
		assertEquals("[Nome curto]", mensagens(alfa).toString());
		try {
			alfa.setCarregadorValidadores("nao.Existe");
			fail();
		} catch (RuntimeException e) {
			assertEquals("Erro instanciando carregador de validador", e.getMessage());
		}
	}

	@Test
	public void habilitadoParaEdicaoLigaEDesligaComponenteEEditor() throws Exception {
		// habilitadoParaEdicao switches both the panel and its editor, in both directions.
		JEditAlfaSwixml alfa = criar("<jEditAlfaSwixml habilitadoParaEdicao='false'/>");
		assertFalse(alfa.isEnabled() || editor(alfa).isEnabled());
		alfa.setHabilitadoParaEdicao("true");
		assertTrue(alfa.isEnabled() && editor(alfa).isEnabled());
	}
}
