/*
 * Maps numeric component codes to SWIXML tag names, editor component classes and a formatting
 * Informacao, and keeps a static registry of extra configurators added at run time. Each constant
 * builds one Informacao in its constructor, and formatarCampo reuses it on every call. Lookups by
 * code check the constants first and the registry second, so a registered configurator whose code
 * matches a constant is never returned by getComponenteSwixml. getComponentesConfigurados lists
 * both sources together.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lanrenor.ChaveCfeField;
import lanrenor.ChaveNfeField;
import lanrenor.CnpjField;
import lanrenor.CepField;
import lanrenor.CodeTableLookup;
import lanrenor.CpfField;
import lanrenor.DateField;
import lanrenor.DecimalField;
import lanrenor.GroupedNumberField;
import lanrenor.IntegerField;
import lanrenor.MaskedField;
import lanrenor.MoneyField;
import lanrenor.MonthYearField;
import lanrenor.NcmField;
import lanrenor.NiField;
import lanrenor.PercentField;
import lanrenor.PhoneField;
import lanrenor.RegistryNumberField;
import lanrenor.TimeField;

import serpro.ppgd.negocio.Informacao;

public enum EnumComponentesSwixml implements IConfiguradorComponenteSwixml {
	/**
	 * Codes are matched by value, not by declaration order, so CHAVECFE (117) can sit before
	 * INTEIRO_SEM_FORMATADOR (114). COMBO_EDIT_COLECAO passes no Informacao class, so its
	 * formatarCampo returns the input unchanged.
	 */
	CPF(101, "jEditCpfSwixml", JEditCpfSwixml.class, CpfField.class), CNPJ(102, "jEditCnpjSwixml", JEditCnpjSwixml.class,
			CnpjField.class), DATA(103, "jEditDataSwixml", JEditDataSwixml.class, DateField.class), MOEDA(104,
			"jEditMoedaSwixml", JEditMoedaSwixml.class, MoneyField.class), PORCENTAGEM(105, "jEditPorcentagemSwixml",
			JEditPorcentagemSwixml.class, PercentField.class), DECIMAL(106, "jEditDecimalSwixml",
			JEditDecimalSwixml.class, DecimalField.class), INTEIRO(107, "jEditInteiroSwixml",
			JEditInteiroSwixml.class, GroupedNumberField.class), NCM(108, "jEditNcmSwixml", JEditNCMSwixml.class,
			NcmField.class), CEP(109, "jEditCepSwixml", JEditCepSwixml.class, CepField.class), HORA(110,
			"jEditHoraSwixml", JEditHoraSwixml.class, TimeField.class), TELEFONE(111, "jEditTelefoneSwixml",
			JEditTelefoneSwixml.class, PhoneField.class), SUFRAMA(112, "jEditSuframaSwixml",
			JEditSuframaSwixml.class, RegistryNumberField.class), CHAVENFE(113, "jEditChaveNfeSwixml",
			JEditChaveNfeSwixml.class, ChaveNfeField.class), CHAVECFE(117, "jEditChaveCfeSwixml",
			JEditChaveCfeSwixml.class, ChaveCfeField.class), INTEIRO_SEM_FORMATADOR(114,
			"jEditInteiroSemFormatadorSwixml", JEditInteiroSemFormatacaoSwixml.class, IntegerField.class), NI(115,
			"jEditNiSwixml", JEditNiSwixml.class, NiField.class), MES_ANO(116, "jEditMesAnoSwixml",
			JEditMesAnoSwixml.class, MonthYearField.class), COMBO_EDIT_CODIGO(201, "jEditCodigoSwixml",
			JEditCodigoSwixml.class, CodeTableLookup.class), COMBO_EDIT_COLECAO(202, "jEditColecaoSwixml",
			JEditColecaoTabularSwixml.class, null), TEXTO(301, "jEditAlfaSwixml", JEditAlfaSwixml.class,
			MaskedField.class);

	/**
	 * Shared by the whole application through the static methods. Because it is a HashMap,
	 * registering the same code twice keeps only the latest configurator, and iteration order is
	 * not fixed.
	 */
	protected static Map<Integer, IConfiguradorComponenteSwixml> componentesCustomizados = new HashMap<Integer, IConfiguradorComponenteSwixml>();
	private int codigo;
	private String tag;
	private Class classeComponente;

	/**
	 * One instance per constant, shared by every caller of formatarCampo on that constant. It
	 * stays null when no class is given or instantiation fails.
	 */
	private Informacao informacao;

	@SuppressWarnings("rawtypes")
	private EnumComponentesSwixml(int codigo, String tag, Class classeComponente, Class classeInformacao) {
		this.codigo = codigo;
		this.tag = tag;
		this.classeComponente = classeComponente;
		if (classeInformacao != null) {
			try {
				// Needs a public no-argument constructor. On failure the stack trace is printed
				// and the constant is still created, with a null informacao.
				this.informacao = (Informacao) classeInformacao.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	public int getCodigo() {
		return codigo;
	}

	@Override
	public Class getClasseComponente() {
		return classeComponente;
	}

	@Deprecated
	private static EnumComponentesSwixml getEnumComponenteSwixml(int codigo) {
		// Linear scan over all constants; returns null when no constant has the code, e.g. 999.
		for (EnumComponentesSwixml componente : values()) {
			if (componente.getCodigo() == codigo) {
				return componente;
			}
		}
		return null;
	}

	/**
	 * Retorna o configurador de componente para ser usado com SWIXML,
	 * procurando primeiro entre os componentes padrão e depois entre os
	 * componentes customizados registrados.
	 * 
	 * @param codigo
	 *            do componente procurado.
	 * @return configurador do componente, ou null se nenhum tiver o código.
	 */
	public static IConfiguradorComponenteSwixml getComponenteSwixml(int codigo) {
		EnumComponentesSwixml componente = getEnumComponenteSwixml(codigo);

		if (componente != null) {
			return componente;
		}

		// Only reached when no constant matches. Scans the keys and returns the entry for the
		// equal one, or null if the code was never registered.
		for (Integer codigoComponente : componentesCustomizados.keySet()) {
			if (codigoComponente.intValue() == codigo) {
				return componentesCustomizados.get(codigo);
			}
		}
		return null;
	}

	public static List<IConfiguradorComponenteSwixml> getComponentesConfigurados() {
		List<IConfiguradorComponenteSwixml> componentes = new ArrayList<IConfiguradorComponenteSwixml>();

		// Constants come first in declaration order, followed by registered configurators in
		// HashMap order.
		for (EnumComponentesSwixml componente : values()) {
			componentes.add(componente);
		}

		for (IConfiguradorComponenteSwixml componenteCustomizado : componentesCustomizados.values()) {
			componentes.add(componenteCustomizado);
		}

		return componentes;
	}

	public String getTag() {
		return tag;
	}

	/**
	 * Registra um novo componente customizado
	 * 
	 * @param dadosComponente
	 *            configurador do componente a ser utilizado pela SWIXML
	 */
	public static void registrarComponenteCustomizado(IConfiguradorComponenteSwixml dadosComponente) {
		// Keyed by the configurator's own getCodigo(). A later registration with the same code
		// replaces the earlier one.
		componentesCustomizados.put(dadosComponente.getCodigo(), dadosComponente);
	}

	/**
	 * Remove um componente customizado
	 * 
	 * @param codigo
	 *            código do componente a ser removido.
	 */
	public static void removerComponenteCustomizado(int codigo) {
		// Removing an unregistered code has no effect, and constants cannot be removed.
		componentesCustomizados.remove(codigo);
	}

	@Override
	public String formatarCampo(String conteudo, int casasDecimais) {
		if (informacao != null) {

			// Decimal places are applied before the content is set, and only for a DecimalField;
			// other types ignore casasDecimais. For DECIMAL with casasDecimais 3, the shared
			// DecimalField switches to 3 places and keeps that setting for later calls.
			if (informacao instanceof DecimalField) {
				((DecimalField) informacao).setCasasDecimais(casasDecimais);
			}

			informacao.setConteudo(conteudo);
			conteudo = informacao.getConteudoFormatado();
		}

		return conteudo;
	}

}
