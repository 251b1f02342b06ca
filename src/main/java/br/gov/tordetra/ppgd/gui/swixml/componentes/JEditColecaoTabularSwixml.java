package br.gov.tordetra.ppgd.gui.swixml.componentes;

/**
 * Combo sobre uma tabela de valores para utilização com a funcionalidade de
 * edição SWIXML, preenchido pelo atributo outros ou por um carregador de
 * valores.
 */
@SuppressWarnings("serial")
public class JEditColecaoTabularSwixml extends JEditCodigoSwixml {
}
