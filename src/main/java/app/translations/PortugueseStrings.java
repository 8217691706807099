/*
 * Supplies Portuguese text for the app's messages via LocaleStrings.StringBundle: a public array
 * of 53 strings whose order matches the other language bundles, and a language tag taken from
 * LanguageCode.PT. Callers read both through getMessages and getLanguage. There is no setup step
 * and no other shared state.
 */
package app.translations;

import app.language.LanguageCode;

public class PortugueseStrings implements LocaleStrings.StringBundle {

    /**
     * Entry meaning is positional, and the length, 53, matches the Arabic and Bosnian arrays, so a
     * new message belongs at the same index in every bundle.
     */
    public String[] messages = {
            "Um erro ocorreu",
            "Ocorreu um erro ao processar o seu pedido. Tente novamente mais tarde.",
            "Conecte-se",
            "Redefinição de senha",
            "Criar uma conta",
            "Endereço de email invalido.",
            "A senha deve ter pelo menos 6 caracteres.",
            "Existem erros no formulário, tente novamente!",
            "minutos",
            "segundos",
            "Pedido bloqueado para",
            "Um código válido tem 6 caracteres.",
            "Verificação de e-mail",
            "Um código de verificação foi enviado para o seu endereço de e-mail",
            "insira-o abaixo.",
            "Digite o endereço de e-mail da sua conta e enviaremos um e-mail com um link de redefinição de senha.",
            "As senhas não são idênticas.",
            "O e-mail ou senha estão errados!",
            "Disponível novamente em breve",
            "Ocorreu um erro de comunicação com os servidores. Feche o aplicativo e tente novamente mais tarde.",
            "OK",
            "Um e-mail foi enviado para",
            "com um link para redefinir a senha.",
            "A conta associada a este endereço de e-mail foi criada com outro provedor e, portanto, sua solicitação não pôde ser processada.",
            "Sua conta foi verificada!",
            "O código de verificação está errado, digite-o novamente.",
            "CRIAR NOVA CONTA",
            "CONECTE-SE",
            "ESQUECEU SUA SENHA",
            "Solicitação falhou",
            "Pedido bem sucedido",
            "Endereço de e-mail",
            "Senha",
            "Você não tem conta?",
            "SOLICITAR REDEFINIÇÃO DE SENHA",
            "CRIAR CONTA",
            "Repita a senha",
            "CONFIRMAR CONTA",
            "REENVIAR CÓDIGO DE VERIFICAÇÃO",
            "Código de verificação",
            "Ao continuar, você concorda com os Termos e Condições da Nimbus Grid.",
            "Verifique sua conexão com a Internet e tente novamente.",
            "Uma caixa de saque está disponível!",
            "Faça login para abrir sua próxima caixa de saque!",
            "Sessão de mineração encerrada!",
            "Faça login para iniciar uma nova sessão.",
            "Atualização necessária!",
            "Seu aplicativo está desatualizado, atualize-o na loja para continuar!",
            "Estamos em manutenção. Volte um pouco mais tarde.",
            "A verificação não foi bem-sucedida. Reinicie o aplicativo e tente novamente.",
            "Copiado para a área de transferência",
            "É hora de começar a minerar!",
            "Junte-se à sua equipe em uma nova sessão de mineração e ganhe mais juntos!"
    };

    /**
     * Returns the same array object on each call, so changes a caller makes to its elements are
     * seen by every later caller.
     */
    @Override
    public String[] getMessages() {
        return messages;
    }

    @Override
    public String getLanguage() {
        // Yields "PT", the enum constant's declared name.
        return LanguageCode.PT.name();
    }
}
