/*
 * Adapts the NI editor to SwiXML attributes and to the form validators. Its information is an
 * NiTextField, and each change to that field replays the editor's focus-lost handling. The
 * required and must-be-empty checks are validators that FieldUtils creates lazily; after that they
 * are only switched on or off, so repeated attribute calls reuse the existing ones. Replacing the
 * information drops the must-be-empty validator and recreates it inactive for the new field.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

import lanrenor.EmptyFieldValidator;
import lanrenor.FieldUtils;
import lanrenor.FieldValidatorsLoader;
import lanrenor.NiTextField;
import lanrenor.SwixmlBuilder;

import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class JEditNiSwixml extends JEditNI implements IComponenteSwixml {        
    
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
    private FieldValidatorsLoader carregadorValidadores = null;    
    
    public JEditNiSwixml() {
        NiTextField ni = new NiTextField();
        setInformacao(ni);
        // a cada alteração da informação, repete o tratamento de perda de foco
        ni.addObservador(new Observador() {
            public void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
                // Passes a null event, so the inherited focus-lost handling runs without any real
                // focus change.
                JEditNiSwixml.this.focusLost(null);
            }
        });
    }

    @Override
    public void setInformacao(Informacao campo){
        super.setInformacao(campo);
        // Clearing the reference first makes the next call build a new must-be-empty validator for
        // the new information, left inactive.
        validadorNaoPreencher = null;
        ativarValidadorNaoPreencher(false);
    }
    @Override
    public void setObrigatorio(String obrigatorio){
        this.setObrigatorio(Boolean.parseBoolean(obrigatorio));
    }

    @Override
    public void setObrigatorio(boolean obrigatorio) {
        this.obrigatorio = obrigatorio;
        // The validator is created on the first call only. Later calls, including
        // setObrigatorio(false), just toggle that same validator.
        if (validadorObrigatorio == null) {
            validadorObrigatorio = FieldUtils.addRequiredValidator(this);
        }
        validadorObrigatorio.setValidadorAtivo(obrigatorio);
    }

    @Override
    public boolean isObrigatorio(){
        return obrigatorio;
    }

    @Override
    public void setCarregadorValidadores(String carregadorValidadores) {
        try {
            // The attribute names a loader class plus its parameters. The class is instantiated
            // reflectively, which needs a public no-argument constructor, and then it loads its
            // validators onto this field. Any failure, such as a bad class name or a class that is
            // not a FieldValidatorsLoader, is rethrown unchecked.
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

    @Override
    public void setInformacao(String informacao) {
        getInformacao().setConteudo(informacao);
    }
    
    @Override
    public void setHabilitadoParaEdicao(String habilitadoParaEdicao) {
        // Boolean.parseBoolean turns anything other than a case-insensitive "true", including
        // null, into false, so unknown values disable editing.
        boolean habilitado = Boolean.parseBoolean(habilitadoParaEdicao);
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
     * Indicador visual de que o componente é requerido.
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        setOpaque(true);
        FieldUtils.paintRequiredIndicator(g,this);
    }    

    @Override
    public void ativarValidadorNaoPreencher(boolean ativo) {
        // The validator is built only when the reference is null; setInformacao clears it so the
        // next call binds a new one.
        if (validadorNaoPreencher == null) {
            validadorNaoPreencher = FieldUtils.addMustBeEmptyValidator(this);
        }
        validadorNaoPreencher.setValidadorAtivo(ativo);
    }

    /**
     * Sem efeito neste componente.
     * @param tamanhoCampo 
     */
    @Override
    public void setTamanhoCampo(String tamanhoCampo) {
        
    }

    public FieldValidatorsLoader getCarregadorValidadores() {
        return carregadorValidadores;
    }

    /**
     * Storing the loader object directly loads no validators, unlike the String form.
     */
    public void setCarregadorValidadores(FieldValidatorsLoader carregadorValidadores) {
        this.carregadorValidadores = carregadorValidadores;
    }                                                

    /**
     * This override and the next only delegate to JEditNI and add no behavior.
     */
    @Override
    protected void informacaoModificada() {
        super.informacaoModificada();
    }

    @Override
    public void implementacaoPropertyChange(PropertyChangeEvent evt) {
        super.implementacaoPropertyChange(evt);
    }
      
}
