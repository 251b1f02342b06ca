package br.gov.tordetra.ppgd.gui.swixml.componentes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

import lanrenor.DecimalField;
import lanrenor.EmptyFieldValidator;
import lanrenor.FieldUtils;
import lanrenor.FieldValidatorsLoader;
import lanrenor.SwixmlBuilder;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Componente JEditValor adaptado para uso com SwiXML e com os
 * validadores de formulário.
 */
public class JEditDecimalSwixml extends JEditValor implements IComponenteSwixml {
    
    // indica se o componente é obrigatório
    private boolean obrigatorio = false;  
    
    /**
     * o validador de preenchimento obrigatório
     */
    private ValidadorNaoNulo validadorObrigatorio = null;
    
    /**
     * o validador que exige o campo não preenchido
     */
    private EmptyFieldValidator validadorNaoPreencher = null;
    
    /**
     * quantidade de casas decimais permitidas para o componente.
     */
    private int quantidadeCasasDecimais;
    
    /**
     * define a quantidade de dígitos permitidos
     */
    private int quantidadeDigitos;    
    
    /**
     * O carregador de validadores definido para o componente
     */
    private FieldValidatorsLoader carregadorValidadores = null;   
    
    /**
     * Raw "key=value;..." text from SwiXML. The configurador is built from it and stays null until
     * setOutros receives a non-null value.
     */
    protected String outros = null;
    
    protected ConfiguradorJEditDecimalSwixml configurador = null;
    
    /**
     * Each setInformacao call here runs the override below, so the must-be-empty validator exists
     * from construction and is recreated whenever a subclass swaps in its own field type.
     */
    public JEditDecimalSwixml() { 
        // este componente utilizará o DecimalField para sua informação
        DecimalField valor = new DecimalField();
        setInformacao(valor);
        // define a cor do texto como cinza quando o componente está desabilitado
        componente.setDisabledTextColor(Color.GRAY);
        // largura preferencial fixa, mantendo a altura preferencial atual
        this.setPreferredSize(new Dimension(100,
                (int)getPreferredSize().getHeight()));
    
    }

    /**
     * Replacing the information drops the reference to the old must-be-empty validator and
     * registers a new, inactive one for the new field.
     */
    @Override
    public void setInformacao(Informacao campo) {
        super.setInformacao(campo);
        validadorNaoPreencher = null;
        ativarValidadorNaoPreencher(false);
    }
    
    @Override
    public void setObrigatorio(String obrigatorio) {
        // Boolean.parseBoolean gives true only for "true" in any letter case. Null or any other
        // text makes the field optional.
        this.setObrigatorio(Boolean.parseBoolean(obrigatorio));
    }

    /**
     * The required validator is created once, on first use, and afterwards only toggled, so
     * repeated calls never register a second one.
     */
    @Override
    public void setObrigatorio(boolean obrigatorio) {
        this.obrigatorio = obrigatorio;
        if (validadorObrigatorio == null) {
            validadorObrigatorio = FieldUtils.addRequiredValidator(this);
        }
        validadorObrigatorio.setValidadorAtivo(obrigatorio);
    }

    @Override
    public boolean isObrigatorio() {
        return obrigatorio;
    }

    /**
     * The named class must be a FieldValidatorsLoader with a public no-argument constructor. Any
     * failure, including a wrong type, is rethrown unchecked with the original cause.
     */
    @Override
    public void setCarregadorValidadores(String carregadorValidadores) {
        try {
            SwixmlBuilder.LoaderData dados =
                    SwixmlBuilder.parseLoader(carregadorValidadores);
            this.carregadorValidadores =
                    (FieldValidatorsLoader) Class.forName(dados.getClassName()).
                    newInstance();
            this.carregadorValidadores.loadValidators(this, dados.getParams());
        } catch (Exception e) {
            throw new RuntimeException("Erro instanciando carregador de validador",
                    e);
        }
    }   

    /**
     * Changes the content of the current information. Unlike the Informacao overload, it does not
     * replace the field.
     */
    @Override
    public void setInformacao(String informacao) {
        getInformacao().setConteudo(informacao);
    }
    
    @Override
    public void setHabilitadoParaEdicao(String habilitadoParaEdicao) {
        // Any text other than "true" (any letter case), including null, disables editing.
        boolean habilitado = Boolean.parseBoolean(habilitadoParaEdicao);
        FieldUtils.setEnabledState(this, habilitado);
    }
    
    /**
     * seta a quantidade de casas decimais permitidas ao componente.
     * @param casasDecimais String que representa o número de casas 
     *        decimais.
     */
    public void setQuantidadeCasasDecimais(String casasDecimais) {
        // Non-numeric text throws NumberFormatException. The stored count is also read by the
        // comma check in the key listener, so both must agree.
        this.quantidadeCasasDecimais = Integer.parseInt(casasDecimais);
        ((DecimalField)this.getInformacao()).setCasasDecimais(this.
                quantidadeCasasDecimais);
    }
    
    /**
     * Each call registers a further key listener and a further focus listener on the editor.
     */
    public void setMaximoParteInteira(String maximoParteInteira) {
        this.quantidadeDigitos = Integer.parseInt(maximoParteInteira);
        ((DecimalField)this.getInformacao()).setMaximoDigitosParteInteira
                (this.quantidadeDigitos);
        adicionarListenerTamanhoMaximoCampoAtingido(quantidadeDigitos);
    }
    
    /**
     * Limits typing to tamanhoMaximoCampo digits in the integer part, and on focus shows the value
     * in comma form without trailing decimal zeros.
     */
    protected void adicionarListenerTamanhoMaximoCampoAtingido(
            int tamanhoMaximoCampo){
        /*
         * Adiciona listener para interpretar a tecla digitada
         */
        final JTextField campo = (JTextField) this.getComponenteEditor();
        campo.addKeyListener(new KeyListener() {
            
            @Override
            public void keyPressed(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }

            @Override
            public void keyTyped(KeyEvent e) {
                String conteudoCampo = campo.getText();
                int qtdDigitos = 0;
                // A comma is rejected when more than quantidadeCasasDecimais characters lie to the
                // right of the caret. With 2 decimals, "1234" and the caret after "1", three
                // characters follow, so the comma is blocked.
                if (e.getKeyChar() == ','){
                    int posicaoCursor = campo.getCaretPosition();
                    if (conteudoCampo.length()-posicaoCursor >
                            quantidadeCasasDecimais){
                        e.consume();
                    }
                }
                // Only the digits of the integer part, left of the comma, count toward the limit.
                // Dots, spaces and other characters are ignored.
                int fimParteInteira = conteudoCampo.indexOf(',') < 0 ?
                        conteudoCampo.length() : conteudoCampo.indexOf(',');
                for (int i = 0; i < fimParteInteira; i++) {
                    if (Character.isDigit(conteudoCampo.charAt(i))){
                        qtdDigitos++;
                    }
                }
                // Counts a key other than the comma typed into the integer part. With a limit of 5
                // and "12345" already typed, 5 + 1 exceeds 5 and a digit is dropped, while the
                // comma and the decimals still go in. The limit is not enforced while text is
                // selected.
                if ((qtdDigitos+1) > tamanhoMaximoCampo &&
                        e.getKeyChar() != ',' &&
                        campo.getCaretPosition() <= fimParteInteira &&
                        campo.getSelectedText() == null){
                    e.consume();
                }
            }
        });
        /*
         * Adiciona listener de foco que exibe o valor para edição, removendo
         * os zeros e espaços finais da parte decimal.
         */
        campo.addFocusListener(new FocusListener() {
            
            @Override
            public void focusGained(FocusEvent e) {
                // For example, "12.50" becomes "12,5" and "12.00" becomes "12". The loop always
                // stops at the comma, so it never empties the string.
                String conteudoCampo = getInformacao().asString().replace(".", ",");
                if (conteudoCampo.contains(",") && conteudoCampo.endsWith("0")){
                    while (conteudoCampo.charAt(conteudoCampo.length()-1) == '0'
                        || (conteudoCampo.charAt(conteudoCampo.length()-1)) ==
                        ' '){
                        conteudoCampo = 
                                conteudoCampo.
                                substring(0,conteudoCampo.length()-1);
                    }                            
                }
                // A trailing comma means no decimals remain, so it is removed.
                if (conteudoCampo.endsWith(",")){
                    conteudoCampo =  conteudoCampo.replace(",", "");
                }
                // Runs on every focus gain and replaces whatever the editor showed with the
                // information's value.
                campo.setText(conteudoCampo);
            }

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
    }

    /**
     * Atribui um nome ao componente em questão.
     * @param name nome passado pelo parser SWIXML
     */
    @Override
    public void setName(String name) {
        super.setName(name);
        // o editor (textfield) recebe o mesmo nome com o sufixo "_SPED"
        getComponenteEditor().setName(name + "_SPED");
        // o nome também é atribuído à Informação
        getInformacao().setNomeCampo(name);
    }
    /**
     * Indicador visual de que o componente é requerido.
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        setOpaque(true);
        // The required marker is drawn after the superclass paint, so it stays on top.
        FieldUtils.paintRequiredIndicator(g, this);
    }

    /**
     * true activates the must-be-empty validator and false deactivates it. The validator is
     * created on first use.
     */
    @Override
    public void ativarValidadorNaoPreencher(boolean ativo) {
        if (validadorNaoPreencher == null) {
            validadorNaoPreencher = FieldUtils.addMustBeEmptyValidator(this);
        }
        validadorNaoPreencher.setValidadorAtivo(ativo);
    }

    /**
     * Sem efeito em componentes de entrada de valores decimais.
     * @param tamanhoCampo 
     */
    @Override
    public void setTamanhoCampo(String tamanhoCampo) {
        
    }

    public FieldValidatorsLoader getCarregadorValidadores() {
        return carregadorValidadores;
    }

    public void setCarregadorValidadores(FieldValidatorsLoader carregadorValidadores) {
        this.carregadorValidadores = carregadorValidadores;
    }

    public String getOutros() {
        return outros;
    }

    /**
     * A null value keeps the current configurador and preferred size.
     */
    public void setOutros(String outros) {
        this.outros = outros;
        if (outros != null) {
            configurador = new ConfiguradorJEditDecimalSwixml(outros);
            ajustaAlturaCampo();
        }
    }
    
    private void ajustaAlturaCampo() {
        // The width stays 100, as set in the constructor. Only the height comes from the
        // parameters.
        this.setPreferredSize(new Dimension(100, configurador.getAlturaCampo()));
    }
    
    /**
     * Lê parâmetros no formato "chave=valor" separados por ";"; hoje
     * apenas "alturaCampo" é reconhecido.
     */    
    private class ConfiguradorJEditDecimalSwixml {
        private int alturaCampo;

        public int getAlturaCampo() {
            return alturaCampo;
        }
        
        /**
         * Later pairs override earlier ones. "alturaCampo=30;x=1" gives 30. An "alturaCampo" entry
         * without '=' throws ArrayIndexOutOfBoundsException, and a non-numeric value throws
         * NumberFormatException.
         */
        public ConfiguradorJEditDecimalSwixml(String parametros) {
            // Read before parsing, so text without alturaCampo keeps the current height.
            alturaCampo = (int) JEditDecimalSwixml.this.getPreferredSize().getHeight();
            String[] params = parametros.split(";");
            for (int i = 0; i < params.length; i++) {
                String[] param = params[i].split("=");
                if (param[0].equals("alturaCampo")) {
                    alturaCampo = Integer.parseInt(param[1]);
                }
            }
        }
    }
}
