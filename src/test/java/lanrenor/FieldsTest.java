/*
 * Tests the lanrenor Informacao types without building Swing components. The cases cover rounding
 * and rejection of bad input in DecimalField, values without symbols for money and percent, mask
 * filling, date checks, lookups that trim values, and the must-be-empty validator together with
 * NiTextField's handling of null.
 */
package lanrenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import serpro.ppgd.negocio.ElementoTabela;

public class FieldsTest {

    @Test
    public void decimalFieldRoundsHalfUpAndKeepsThePreviousValueOnBadInput() {
        final DecimalField field = new DecimalField();
        final List<Object> changes = new ArrayList<Object>();
        // Records each new value sent to observers, so the test can show that rejected input fires
        // no change.
        field.getObservadores().addPropertyChangeListener(event -> changes.add(event.getNewValue()));
        // The grouped input is read with its thousands separator. The third decimal, 5, rounds
        // half up to 1234,57, and asString drops the grouping.
        field.setConteudo("1.234,565");
        assertEquals("1234,57", field.asString());
        assertEquals("1.234,57", field.getConteudoFormatado());

        // Invalid text is refused, and the previous value stays as the only change recorded.
        field.setConteudo("abc");
        assertEquals("1234,57", field.asString());
        assertEquals(Arrays.asList("1234,57"), changes);
    }

    @Test
    public void decimalFieldWithoutDecimalsIsCutToTheIntegerDigits() {
        final DecimalField field = new DecimalField();
        field.setCasasDecimais(0);
        field.setMaximoDigitosParteInteira(3);
        // Without decimals, and with at most 3 integer digits, "12345" is cut to its first three
        // digits rather than rounded or refused.
        field.setConteudo("12345");
        assertEquals("123", field.asString());
    }

    @Test
    public void moneyAndPercentGiveTheNumberWithoutTheirSymbols() {
        final MoneyField money = new MoneyField();
        // Both keep two places and give the number without R$ or %.
        money.setConteudo("10,5");
        assertEquals("10,50", money.asString());
        final PercentField percent = new PercentField();
        percent.setConteudo("10,5");
        assertEquals("10,50", percent.asString());
    }

    @Test
    public void maskedFieldFillsTheMaskUpToTheEndOfTheContent() {
        final MaskedField field = new MaskedField();
        // Without a mask the content shows as is. With five characters the mask fills "12.345" and
        // stops before '-'. A sixth character fills the '*' place.
        field.setConteudo("12345");
        assertEquals("12345", field.getConteudoFormatado());
        field.setMask("##.###-*");
        assertEquals("12.345", field.getConteudoFormatado());
        field.setConteudo("123456");
        assertEquals("12.345-6", field.getConteudoFormatado());
        assertEquals("123456", field.asString());
    }

    @Test
    public void dateFieldClearsAnImpossibleDate() {
        final DateField field = new DateField();
        // 2020 is a leap year, so 29/02 is kept. 31/02 cannot exist, so the content is cleared.
        field.setConteudo("29022020");
        assertEquals("29/02/2020", field.getConteudoFormatado());
        field.setConteudo("31022020");
        assertEquals("", field.asString());
    }

    @Test
    public void codeTableLookupMatchesTrimmedValues() {
        final CodeTableLookup lookup = new CodeTableLookup();
        final ElementoTabela first = new ElementoTabela();
        // The lookup trims both sides, so " 1 " matches "1  ". The first matching element wins
        // even though the second is exactly "1". A value with no match gives null.
        first.setConteudo(0, " 1 ");
        final ElementoTabela second = new ElementoTabela();
        second.setConteudo(0, "1");
        lookup.setColecaoElementoTabela(Arrays.asList(first, second));
        assertSame(first, lookup.findElementByColumn(0, "1  "));
        assertNull(lookup.findElementByColumn(0, "2"));
    }

    @Test
    public void emptyFieldValidatorFailsOnlyWhileFilledAndNiTextFieldTakesNullAsEmpty() {
        final NiTextField field = new NiTextField();
        field.addValidador(new EmptyFieldValidator());
        // Null is stored as empty and passes the must-be-empty check. "x" then fails with its
        // message.
        field.setConteudo(null);
        assertEquals("", field.asString());
        assertEquals(0, field.validar().size());
        field.setConteudo("x");
        assertEquals("Campo não deve ser preenchido.", field.validar().get(0).getMensagemValidacao());
    }
}
