/*
 * Wraps JEditCodigo, a combo box bound to a Codigo table, so that SWIXML string attributes can set
 * its mandatory flag, validator and value loaders, fixed option list, edit state and content. The
 * constructor creates the Codigo that later receives the list built by setOutros. It also installs
 * a hover listener that shows the selected row's description as a tooltip. Validators are created
 * lazily and then only toggled. Enabling and disabling also switch the editor's text between black
 * and gray.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import lanrenor.EmptyFieldValidator;
import lanrenor.FieldUtils;
import lanrenor.FieldValidatorsLoader;
import lanrenor.FieldValuesLoader;
import lanrenor.SwixmlBuilder;

import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Implementação da classe JEditCodigo para utilização com a funcionalidade de
 * edição SWIXML
 */
public class JEditCodigoSwixml extends JEditCodigo implements IComponenteSwixml {

	/**
	 * The Codigo built in the constructor. setOutros fills this object even if setInformacao later
	 * installs a different Informacao.
	 */
	private Codigo codigo;
	private boolean obrigatorio = false;
	private ValidadorNaoNulo validadorObrigatorio = null;
	private EmptyFieldValidator validadorNaoPreencher = null;
	private FieldValidatorsLoader carregadorValidadores = null;
	private FieldValuesLoader carregadorValores = null;
	protected String outros = null;

	public JEditCodigoSwixml() {
		super();
		codigo = new Codigo();
		// Sets column 1, the description column written by montaListaValoresCombo, as the filter
		// column.
		codigo.setColunaFiltro(1);
		//Atribuindo a informação ao componente 
		setInformacao(codigo);

		getComponenteEditor().addMouseMotionListener(new MouseMotionListener() {

			@Override
			public void mouseDragged(MouseEvent arg0) {
			}

			@Override
			public void mouseMoved(MouseEvent arg0) {
				/**
				 * Mostra como dica a descrição do item selecionado.
				 * */
				ElementoTabela elementoTabela = ((ElementoTabela)
						((JComboBox) getComponenteEditor()).getModel().getSelectedItem());
				// With no selection, the previous tooltip stays in place.
				if (elementoTabela != null) {
					getComponenteEditor().setToolTipText(elementoTabela.getConteudo(1));
				}
			}
		});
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
	public void setObrigatorio(String obrigatorio) {
		setObrigatorio(Boolean.parseBoolean(obrigatorio));
	}

	@Override
	public void setObrigatorio(boolean obrigatorio) {
		this.obrigatorio = obrigatorio;
		if (validadorObrigatorio == null) {
			validadorObrigatorio = FieldUtils.addRequiredValidator(this);
		}
		validadorObrigatorio.setValidadorAtivo(obrigatorio);
	}

	public boolean isObrigatorio() {
		return obrigatorio;
	}

	public void setCarregadorValores(String carregadorValores) {
		try {
			SwixmlBuilder.LoaderData dados = SwixmlBuilder.parseLoader(carregadorValores);
			// Same reflective pattern as setCarregadorValidadores, but this loader fills the
			// combo's values through loadValues. Any failure is rethrown as a RuntimeException.
			this.carregadorValores = (FieldValuesLoader) Class.forName(dados.getClassName()).newInstance();
			this.carregadorValores.loadValues(this, dados.getParams());
		} catch (Exception e) {
			throw new RuntimeException("Erro instanciando carregador de validador", e);
		}
	}

	public void setCarregadorValidadores(String carregadorValidadores) {
		try {
			SwixmlBuilder.LoaderData dados = SwixmlBuilder.parseLoader(carregadorValidadores);
			this.carregadorValidadores = (FieldValidatorsLoader) Class.forName(dados.getClassName())
					.newInstance();
			this.carregadorValidadores.loadValidators(this, dados.getParams());
		} catch (Exception e) {
			throw new RuntimeException("Erro instanciando carregador de validador", e);
		}
	}

	@Override
	public void setInformacao(String informacao) {
		getInformacao().setConteudo(informacao);
	}

	@Override
	public void setHabilitadoParaEdicao(String habilitadoParaEdicao) {
		boolean habilitado = Boolean.parseBoolean(habilitadoParaEdicao);
		FieldUtils.setEnabledState(this, habilitado);
		// Black text when editable and gray when read-only, the same rule setEnabled applies.
		if (habilitado) {
			super.getComponenteEditor().setForeground(Color.BLACK);
		} else {
			super.getComponenteEditor().setForeground(Color.GRAY);
		}

	}

	public void habilita(boolean habilita) {
		// String.valueOf yields "true" or "false", so the result matches passing that text from
		// SWIXML.
		setHabilitadoParaEdicao(String.valueOf(habilita));
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled) {
			super.getComponenteEditor().setForeground(Color.BLACK);
		} else {
			super.getComponenteEditor().setForeground(Color.GRAY);
		}

	}

	@Override
	public void setName(String name) {
		super.setName(name);
		getComponenteEditor().setName(name + "_SPED");
		getInformacao().setNomeCampo(name);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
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

	@Override
	public void setTamanhoCampo(String tamanhoCampo) {
		//Sem efeito neste componente.
	}

	public FieldValidatorsLoader getCarregadorValidadores() {
		return carregadorValidadores;
	}

	public void setCarregadorValidadores(FieldValidatorsLoader carregadorValidadores) {
		this.carregadorValidadores = carregadorValidadores;
	}

	public FieldValuesLoader getCarregadorValores() {
		return carregadorValores;
	}

	public void setCarregadorValores(FieldValuesLoader carregadorValores) {
		this.carregadorValores = carregadorValores;
	}

	@Override
	protected void desfazModificacao() {
		// Delegates unchanged to JEditCodigo.
		super.desfazModificacao();
	}


	public String getOutros() {
		return outros;
	}

	public void setOutros(String outros) {
		this.outros = outros;
		// A null value is stored but leaves the current option list untouched.
		if (outros != null) {
			montaListaValoresCombo(outros);
		}

	}

	/**
	 * Método para montar a lista de valores do combobox.
	 * Formato a ser respeitado: chv1=valor1;chv2=valor2
	 * */
	private void montaListaValoresCombo(String valores) {
		List<ElementoTabela> listValores = new ArrayList<ElementoTabela>();
		try {
			// For example, "A=Alfa;B=Beta" yields the rows ("A", "Alfa  ") and ("B", "Beta  "),
			// with two spaces appended to each description. Text after a second '=' is dropped, so
			// "A=x=y" keeps only "x".
			String[] valArray = valores.split(";");
			for (String val : valArray) {
				ElementoTabela elemento = new ElementoTabela();
				String[] valArray2 = val.split("=");
				elemento.setConteudo(0, valArray2[0]);
				// A piece with nothing after '=', such as "", "A" or "A=", has no index 1 and
				// throws. The catch then reports the error with the field name.
				elemento.setConteudo(1, (valArray2[1]) + "  ");
				listValores.add(elemento);
			}
			// The table is replaced only after every piece has parsed, so a bad piece leaves the
			// previous options in place.
			codigo.setColecaoElementoTabela(listValores);
		} catch (Exception e) {
			throw new RuntimeException("Erro na montagem do atributo outros da tag <edicao> , campo = '" + getName()
					+ "'", e);
		}
	}

}
