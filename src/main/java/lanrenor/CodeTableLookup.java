/*
 * Extends Codigo with a lookup that scans its table elements and returns the first one whose given
 * column matches an identifier.
 */
package lanrenor;

import java.util.List;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

public class CodeTableLookup extends Codigo {

    public ElementoTabela findElementByColumn(final int col, final String id) {
        final List<ElementoTabela> listaElemento = getColecaoElementoTabela();
        // Both sides are trimmed, so " 0012" matches a cell holding "0012 "; id must not be null
        // or trim throws.
        final String idComTrim = id.trim();
        for (final ElementoTabela elementoTabela : listaElemento) {
            if (elementoTabela.getConteudo(col).trim().equals(idComTrim)) {
                return elementoTabela;
            }
        }
        // Null when nothing matches, including when the collection is empty.
        return null;
    }
}
