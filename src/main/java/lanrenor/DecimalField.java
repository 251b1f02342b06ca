/*
 * Numeric field that stores its value as a pt-BR decimal string, with a comma for decimals and
 * dots for grouping, and renders it through a DecimalFormat. setConteudo rounds input to the
 * configured decimal places. If the result does not format, it keeps the old value; otherwise it
 * notifies observers with the previous and new asString values. setCasasDecimais rebuilds the
 * pattern, and subclass prefixes and right-hand suffixes take effect through that rebuild.
 */
package lanrenor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import serpro.ppgd.negocio.Valor;

public class DecimalField extends Valor {

    private String content = "";
    private String previousValue = "";
    private DecimalFormat formatter;
    private String pattern;
    private String rightFormatter = "";

    public DecimalField() {
        super();
        formatter = new DecimalFormat();
        // Localized patterns below use these symbols, so '.' groups thousands and ',' marks the
        // decimal point.
        formatter.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("pt", "BR")));
        setPattern("###.###.##0,00#######################");
    }

    @Override
    public void setCasasDecimais(final int casasDecimais) {
        super.setCasasDecimais(casasDecimais);
        // Keeps everything before the comma, including a prefix such as "R$ ", then adds the
        // required zeros plus one optional digit; with 2 places the default pattern becomes
        // ###.###.##0,00#.
        String esquerdaFormatador = pattern.split(",")[0] + ",";
        for (int i = 0; i < casasDecimais; i++) {
            esquerdaFormatador += "0";
        }
        esquerdaFormatador += "#";
        // The right-hand suffix, such as '%', is appended only here, so it shows only after
        // decimal places have been set.
        if (rightFormatter != null && !rightFormatter.isEmpty()) {
            esquerdaFormatador += " " + rightFormatter;
        }
        setPattern(esquerdaFormatador);
    }

    @Override
    public String getConteudoFormatado() {
        return formatContent(content);
    }

    public String formatContent(final String conteudo) {
        if ((conteudo == null) || (conteudo.trim().equals(""))) {
            return "";
        }
        // The argument is used only for the blank check; the number formatted is always the stored
        // content, so 1234,57 renders as 1.234,57.
        return formatter.format(new BigDecimal(getNumericContent()));
    }

    public void setPattern(final String formatador) {
        this.pattern = formatador;
        formatter.applyLocalizedPattern(formatador);
    }

    public void setRightFormatter(final String caracteresFormatadorDireita) {
        this.rightFormatter = caracteresFormatadorDireita;
    }

    public String getRightFormatter() {
        return this.rightFormatter;
    }

    @Override
    public void setConteudo(String conteudo) {
        try {
            // With 2 decimal places, 1.234,567 becomes 1234.567, rounds HALF_UP to 1234.57 and is
            // stored as 1234,57; null or unparsable input leaves conteudo unchanged.
            BigDecimal num = new BigDecimal(conteudo.replace(".", "")
                    .replace(",", "."));
            num = num.setScale(casasDecimais, RoundingMode.HALF_UP);
            conteudo = num.toString().replace(".", ",");
        } catch (final Exception e) {
            //conteudo mantem-se o mesmo
        }
        if (casasDecimais == 0) {
            // With no decimal places, content longer than the integer-digit limit is cut to that
            // many characters.
            final int tamanhoCampo = this.getMaximoDigitosParteInteira() + this.casasDecimais;
            if ((conteudo != null) && (conteudo.length() > tamanhoCampo)) {
                conteudo = conteudo.substring(0, tamanhoCampo);
            }
        }
        previousValue = this.asString();
        if ((conteudo == null) || (conteudo.trim().equals(""))) {
            content = "";
        } else {
            content = conteudo;
            try {
                // Formatting acts as a trial parse of the new content; a failure restores the
                // previous value and skips notification.
                formatContent(conteudo);
            } catch (final Exception e) {
                content = previousValue;
                return;
            }
        }
        disparaObservadores();
    }

    public String getNumericContent() {
        return content.replace(".", "").replace(",", ".");
    }

    @Override
    public String asString() {
        return content.replace(".", "");
    }

    public String asTxt() {
        return content;
    }

    @Override
    public boolean isVazio() {
        if ((content == null) || (content.trim().equals(""))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        setConteudo("");
        super.clear();
    }

    public void disparaObservadores() {
        getObservadores().firePropertyChange(getNomeCampo(), previousValue, asString());
    }
}
