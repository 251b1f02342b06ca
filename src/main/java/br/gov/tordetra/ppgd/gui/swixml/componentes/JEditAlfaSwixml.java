/*
 * Wraps JEditAlfa so that SWIXML attributes given as strings can configure it: mandatory flag,
 * validator loader, maximum length, initial content and edit state. The constructor installs a
 * MaskedField as the Informacao. Every later setInformacao call rebuilds the must-be-empty
 * validator in an inactive state. Validators are created lazily on first use and afterwards only
 * switched on or off.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JTextField;

import lanrenor.EmptyFieldValidator;
import lanrenor.FieldUtils;
import lanrenor.FieldValidatorsLoader;
import lanrenor.MaskedField;
import lanrenor.SwixmlBuilder;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Implementação da classe JEditAlfa para utilização com a funcionalidade de
 * edição SWIXML
 */
@SuppressWarnings("serial")
public class JEditAlfaSwixml extends JEditAlfa implements IComponenteSwixml {

	private boolean obrigatorio = false;
	private ValidadorNaoNulo validadorObrigatorio = null;
	private EmptyFieldValidator validadorNaoPreencher = null;
	private FieldValidatorsLoader carregadorValidadores = null;

	public JEditAlfaSwixml() {
		super();
		MaskedField alfa = new MaskedField();
		setInformacao(alfa);

		((JTextField) getComponenteEditor()).setDisabledTextColor(Color.GRAY);

	}

	/**
	 * A cada nova informação o validador de não preenchimento é descartado e
	 * recriado para a informação atual.
	 */
	@Override
	public void setInformacao(Informacao campo) {
		super.setInformacao(campo);
		validadorNaoPreencher = null;
		ativarValidadorNaoPreencher(false); // Para forçar ela ser inicializada
											// ou desinicializada
	}

	@Override
	public void setCarregadorValidadores(String carregadorValidadores) {
		try {
			SwixmlBuilder.LoaderData dados = SwixmlBuilder.parseLoader(carregadorValidadores);
			// The loader class is loaded by name and needs a public no-argument constructor. Any
			// parse, lookup, cast or loading error is rethrown as a RuntimeException.
			this.carregadorValidadores = (FieldValidatorsLoader) Class.forName(dados.getClassName()).newInstance();
			this.carregadorValidadores.loadValidators(this, dados.getParams());
		} catch (Exception e) {
			throw new RuntimeException("Erro instanciando carregador de validador", e);
		}
	}

	@Override
	public void setObrigatorio(String obrigatorio) {
		// Boolean.parseBoolean returns true only for "true" in any letter case, so "sim", "1" or
		// null make the field optional.
		setObrigatorio(Boolean.parseBoolean(obrigatorio));
	}

	@Override
	public void setObrigatorio(boolean obrigatorio) {
		this.obrigatorio = obrigatorio;
		// Added once on the first call; later calls only switch the same validator on or off.
		if (validadorObrigatorio == null) {
			validadorObrigatorio = FieldUtils.addRequiredValidator(this);
		}
		validadorObrigatorio.setValidadorAtivo(obrigatorio);
	}

	public boolean isObrigatorio() {
		return obrigatorio;
	}

	/**
	 * Requires the current Informacao to be an Alfa and the text to be a decimal integer.
	 * Otherwise a ClassCastException or NumberFormatException is thrown.
	 */
	@Override
	public void setTamanhoCampo(String tamanhoCampo) {
		((Alfa) getInformacao()).setMaximoCaracteres(Integer.parseInt(tamanhoCampo));
	}

	@Override
	public void setInformacao(String informacao) {
		getInformacao().setConteudo(informacao);
	}

	@Override
	public void setHabilitadoParaEdicao(String habilitadoParaEdicao) {
		boolean habilitado = Boolean.parseBoolean(habilitadoParaEdicao);
		FieldUtils.setEnabledState(this, habilitado);
	}

	@Override
	public void setName(String name) {
		super.setName(name);
		// The editor gets a suffixed name and the Informacao gets the plain one. For example,
		// "valor" gives the editor "valor_SPED" and the field name "valor".
		getComponenteEditor().setName(name + "_SPED");
		getInformacao().setNomeCampo(name);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Opacity is set after painting, and then the required-field indicator is drawn over the
		// painted component.
		setOpaque(true);
		FieldUtils.paintRequiredIndicator(g, this);
	}

	@Override
	public void ativarValidadorNaoPreencher(boolean ativo) {
		if (validadorNaoPreencher == null) {
			validadorNaoPreencher = FieldUtils.addMustBeEmptyValidator(this);
		}
		validadorNaoPreencher.setValidadorAtivo(ativo);
	}

	public FieldValidatorsLoader getCarregadorValidadores() {
		return carregadorValidadores;
	}

	/**
	 * Only stores the loader; unlike the String overload, it does not call loadValidators.
	 */
	public void setCarregadorValidadores(FieldValidatorsLoader carregadorValidadores) {
		this.carregadorValidadores = carregadorValidadores;
	}
}
