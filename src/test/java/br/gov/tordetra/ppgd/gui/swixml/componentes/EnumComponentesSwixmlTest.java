/*
 * Tests the registry of component configurations. The twenty enum constants are found by code
 * before custom configurators, and constants come before custom entries in the listing. The tests
 * also cover removal of custom entries and each constant's formatarCampo. Custom entries live in
 * shared static state, so every test ends by removing codes 101 and 900.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import lanrenor.CepField;

public class EnumComponentesSwixmlTest {

	@After
	public void removerCustomizados() {
		// Removes both codes after every test, whichever it registered, so no custom entry leaks
		// into the next test.
		EnumComponentesSwixml.removerComponenteCustomizado(101);
		EnumComponentesSwixml.removerComponenteCustomizado(900);
	}

	/**
	 * Reuses the CEP component class under a new tag. No Informacao is set, which the last test
	 * relies on.
	 */
	private static ConfiguradorComponenteSwixml customizado(int codigo) {
		ConfiguradorComponenteSwixml configurador = new ConfiguradorComponenteSwixml();
		configurador.setCodigo(codigo);
		configurador.setTag("jEditCustomizado");
		configurador.setClasseComponente(JEditCepSwixml.class);
		return configurador;
	}

	@Test
	public void buscaConstantesAntesDosCustomizadosENuloParaCodigoDesconhecido() {
		ConfiguradorComponenteSwixml customizado = customizado(900);
		EnumComponentesSwixml.registrarComponenteCustomizado(customizado);
		// 101 is also CPF's code, and lookup returns the constant, so a custom entry cannot shadow
		// a constant. An unknown code such as 999 gives null.
		EnumComponentesSwixml.registrarComponenteCustomizado(customizado(101));

		assertSame(EnumComponentesSwixml.CPF, EnumComponentesSwixml.getComponenteSwixml(101));
		assertSame(customizado, EnumComponentesSwixml.getComponenteSwixml(900));
		assertNull(EnumComponentesSwixml.getComponenteSwixml(999));
	}

	@Test
	public void listaConstantesEmOrdemDepoisCustomizadosERemoveCustomizado() {
		ConfiguradorComponenteSwixml customizado = customizado(900);
		EnumComponentesSwixml.registrarComponenteCustomizado(customizado);
		List<IConfiguradorComponenteSwixml> lista = EnumComponentesSwixml.getComponentesConfigurados();
		// The first twenty entries are the constants in declaration order, with custom entries
		// after them.
		assertEquals(Arrays.asList(EnumComponentesSwixml.values()), lista.subList(0, 20));
		assertEquals(Arrays.asList(customizado), lista.subList(20, lista.size()));

		EnumComponentesSwixml.removerComponenteCustomizado(900);
		assertNull(EnumComponentesSwixml.getComponenteSwixml(900));
		assertFalse(EnumComponentesSwixml.getComponentesConfigurados().contains(customizado));
	}

	@Test
	public void formataComoCadaComponente() {
		String chave = "12341234123412341234123412341234123412341234";
		// Each case lists the constant, the raw content, the decimal places and the expected text.
		// For example, DECIMAL rounds 1234,5678 with 3 places to 1.234,568, and NI picks the CPF
		// or CNPJ mask from an 11- or 14-character length. The combos and TEXTO return the input
		// unchanged.
		Object[][] casos = {
				{ EnumComponentesSwixml.CPF, "12345678901", 0, "123.456.789-01" },
				{ EnumComponentesSwixml.CNPJ, "12345678000195", 0, "12.345.678/0001-95" },
				{ EnumComponentesSwixml.DATA, "16122026", 0, "16/12/2026" },
				{ EnumComponentesSwixml.MOEDA, "1234,5", 2, "R$ 1.234,50" },
				{ EnumComponentesSwixml.PORCENTAGEM, "12,5", 2, "12,50 %" },
				{ EnumComponentesSwixml.DECIMAL, "1234,5678", 3, "1.234,568" },
				{ EnumComponentesSwixml.INTEIRO, "1234567", 0, "1.234.567" },
				{ EnumComponentesSwixml.NCM, "12345678", 0, "1234.56.78" },
				{ EnumComponentesSwixml.CEP, "70000000", 0, "70000-000" },
				{ EnumComponentesSwixml.HORA, "143000", 0, "14:30:00" },
				{ EnumComponentesSwixml.TELEFONE, "1198765432", 0, "(11) 9876-5432" },
				{ EnumComponentesSwixml.TELEFONE, "11987654321", 0, "(11) 98765-4321" },
				{ EnumComponentesSwixml.SUFRAMA, "123456789", 0, "12.3456.78-9" },
				{ EnumComponentesSwixml.CHAVENFE, chave, 0, "1234.1234.1234.1234.1234.1234.1234.1234.1234.1234.1234" },
				{ EnumComponentesSwixml.CHAVECFE, chave, 0, "12-3412-34.123.412/3412-34-12-341.234.123-412.341-234.123-4" },
				{ EnumComponentesSwixml.INTEIRO_SEM_FORMATADOR, "1234567", 0, "1234567" },
				{ EnumComponentesSwixml.NI, "12345678901", 0, "123.456.789-01" },
				{ EnumComponentesSwixml.NI, "12345678000195", 0, "12.345.678/0001-95" },
				{ EnumComponentesSwixml.MES_ANO, "122024", 0, "12/2024" },
				{ EnumComponentesSwixml.COMBO_EDIT_CODIGO, "1", 0, "1" },
				{ EnumComponentesSwixml.COMBO_EDIT_COLECAO, "1", 0, "1" },
				{ EnumComponentesSwixml.TEXTO, "texto", 0, "texto" } };
		for (Object[] caso : casos) {
			IConfiguradorComponenteSwixml componente = (IConfiguradorComponenteSwixml) caso[0];
			assertEquals(componente + " " + caso[1], caso[3], componente.formatarCampo((String) caso[1], (Integer) caso[2]));
		}

		ConfiguradorComponenteSwixml customizado = customizado(900);
		// With no Informacao the custom configurator returns the raw text. After a CepField is
		// set, it applies that field's mask.
		assertEquals("70000000", customizado.formatarCampo("70000000", 0));
		customizado.setInformacao(new CepField());
		assertEquals("70000-000", customizado.formatarCampo("70000000", 0));
	}
}
