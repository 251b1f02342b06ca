package br.gov.tordetra.ppgd.gui.swixml.componentes;

import java.awt.Color;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

import lanrenor.EmptyFieldValidator;
import lanrenor.FieldUtils;
import lanrenor.FieldValidatorsLoader;
import lanrenor.MaskedField;
import lanrenor.SwixmlBuilder;

import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Masked text editor configured from SwiXML attributes, with required and must-be-empty validators
 * bound to its information.
 */
public class JEditMascaraSwixml extends JEditMascara implements IComponenteSwixml {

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
     * O carregador de validadores definido para o componente
     */
    private FieldValidatorsLoader carregadorValidadores;
    
    public JEditMascaraSwixml() {
        MaskedField alfa = new MaskedField();
        // Runs this class's setInformacao, so the must-be-empty validator exists from
        // construction.
        setInformacao(alfa);
        // define a cor do texto como cinza quando o componente está desabilitado
        componente.setDisabledTextColor(Color.GRAY);
    }

    /**
     * Define o novo valor para a máscara; caso já exista um formatador,
     * o valor atual é limpo e o formatador é desinstalado antes.
     * @param mascara nova máscara
     */
    @Override
    public void setMascara(String mascara) {
        // On the first call no formatter exists yet, so nothing is cleared. Subclasses set the
        // mask before their field, so the clearing hits the previous field.
        if (super.getFormatador() != null) {
            // o valor atual pode não ser válido para a nova máscara
            getInformacao().setConteudo("");
            // o formatador atual precisa ser 'desinstalado'
            super.getFormatador().uninstall();
        }
        super.setMascara(mascara);        
    }

    /**
     * Atualiza o texto do editor a partir do valor sem máscara da informação,
     * limpando também o valor do formatador quando a informação está vazia.
     */ 
    public void implementacaoPropertyChange(PropertyChangeEvent evt) {
        // Nothing to display until an information is attached.
        if (campo == null) {
            return;
        }
        String valorSemMascara = campo.asString();
        // quando o valorSemMascara estiver vazio tem-se a necessidade de 
        // limpar todo o conteúdo do objeto do formatador
        if (valorSemMascara.trim().equals("")) {
            componente.setText(valorSemMascara);
            // além do texto, também é preciso limpar o valor
            componente.setValue(null);
        }
        else { // só setar o valor sem máscara; o formatador ficará responsável por formatar
            componente.setText(valorSemMascara);
        }
        // The caret returns to the start after every update from the information.
        componente.setCaretPosition(0);
    }   
    
    /**
     * The named class must be a FieldValidatorsLoader with a public no-argument constructor. Any
     * failure is rethrown unchecked with the original cause.
     */
    @Override
    public void setCarregadorValidadores(String carregadorValidadores) {
        try {
            SwixmlBuilder.LoaderData dados =
                    SwixmlBuilder.parseLoader(carregadorValidadores);
			this.carregadorValidadores = (FieldValidatorsLoader) Class.forName(dados.
                    getClassName()).newInstance();
			this.carregadorValidadores.loadValidators(this, dados.getParams());
		}
		catch (Exception e) {
			throw new RuntimeException("Erro instanciando carregador de validador", e);
		}
	}  
    
    /**
     * Atribui o status de obrigatoriedade do campo.
     * @param obrigatorio "true" ou "false"
     */
    @Override
    public void setObrigatorio(String obrigatorio){
        // Only "true" in any letter case makes the field required. Null or other text makes it
        // optional.
        this.setObrigatorio(Boolean.parseBoolean(obrigatorio));
    }

    @Override
    public void setObrigatorio(boolean obrigatorio) {
        this.obrigatorio = obrigatorio;
        // Created once, on first use, and then only toggled, so no duplicate validator is
        // registered.
        if (validadorObrigatorio == null) {
            validadorObrigatorio = FieldUtils.addRequiredValidator(this);
        }
        validadorObrigatorio.setValidadorAtivo(obrigatorio);
    }

    /**
     * Acessa o atributo de obrigatoriedade do campo.
     * @return true ou false
     */
    @Override
    public boolean isObrigatorio(){
        return obrigatorio;
    }

    /**
     * Requires the information to be an Alfa. Non-numeric text throws NumberFormatException.
     */
    @Override
    public void setTamanhoCampo(String tamanhoCampo) {
        ((Alfa)this.getInformacao()).setMaximoCaracteres(Integer.parseInt(tamanhoCampo));
    }

    /**
     * Changes the content of the current information without replacing it.
     */
    @Override
    public void setInformacao(String informacao) {
        getInformacao().setConteudo(informacao);
    }
    
    @Override
    public void setHabilitadoParaEdicao(String habilitadoParaEdicao) {
        boolean habilitado = Boolean.parseBoolean(habilitadoParaEdicao);
        // Any text other than "true" (any letter case) disables editing.
        FieldUtils.setEnabledState(this, habilitado);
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
     * Define a informação do campo e recria, desativado, o validador
     * de campo não preenchido para ela.
     * @param campo
     */
    @Override
    public void setInformacao(Informacao campo){
        // Runs from the constructor and again from each subclass that installs its own field.
        super.setInformacao(campo);
        validadorNaoPreencher = null;
        ativarValidadorNaoPreencher(false);
    }
    
    /**
     * Indicador visual de que o componente é requerido.
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        setOpaque(true);        
        // Drawn after the superclass paint so the marker stays on top.
        FieldUtils.paintRequiredIndicator(g,this);
    }

    @Override
    public void ativarValidadorNaoPreencher(boolean ativo) {
        // Created on first use. true activates the validator and false deactivates it.
        if (validadorNaoPreencher == null) {
            validadorNaoPreencher = FieldUtils.addMustBeEmptyValidator(this);
        }
        validadorNaoPreencher.setValidadorAtivo(ativo);
    }

    public FieldValidatorsLoader getCarregadorValidadores() {
        return carregadorValidadores;
    }

    public void setCarregadorValidadores(FieldValidatorsLoader carregadorValidadores) {
        this.carregadorValidadores = carregadorValidadores;
    }
}
