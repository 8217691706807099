/*
 * Returns the Spanish texts for the app's messages and marks them with the ES language code, as
 * one implementation of LocaleStrings.StringBundle. The array is the only data, and both methods
 * simply read fixed values. Instances can therefore differ only if a caller writes into the public
 * field. Position is what identifies a message, and it matches the position of the same message in
 * the other bundles here.
 */
package app.translations;

import app.language.LanguageCode;

public class SpanishStrings implements LocaleStrings.StringBundle{
    /**
     * There are 53 entries, at indexes 0 to 52. As a traced example, index 13 ends with "correo
     * electrónico" and index 14 starts in lower case with "insértelo a continuación.", so the two
     * read as one sentence split across two entries. Moving either one breaks that reading and
     * shifts all the following indexes. Index 28 is upper-case label text, kept as its own entry.
     */
    public String strings[] = {
            "Ocurrió un error",
            "Se produjo un error al procesar su solicitud. Vuelva a intentarlo más tarde.",
            "Acceso",
            "Restablecimiento de contraseña",
            "Crear una cuenta",
            "Dirección de correo electrónico no válida",
            "La contraseña debe tener al menos 6 caracteres.",
            "Hay errores en el formulario, ¡inténtelo de nuevo!",
            "minutos",
            "segundos",
            "Solicitud bloqueada para",
            "Un código válido tiene una longitud de 6 caracteres.",
            "Verificacion de email",
            "Se ha enviado un código de verificación a su dirección de correo electrónico",
            "insértelo a continuación.",
            "Escriba la dirección de correo electrónico de su cuenta y le enviaremos un correo electrónico con un enlace para restablecer la contraseña",
            "Las contraseñas no son idénticas",
            "¡El correo electrónico o la contraseña son incorrectos!",
            "Disponible de nuevo pronto",
            "Hubo un error de comunicación con los servidores. Cierre la aplicación y vuelva a intentarlo más tarde.",
            "OK",
            "Se ha enviado un correo electrónico a",
            "con un enlace para restablecer la contraseña",
            "La cuenta asociada con esta dirección de correo electrónico se ha creado con otro proveedor y, por lo tanto, no se pudo procesar su solicitud",
            "¡Tu cuenta ha sido verificada!",
            "El código de verificación es incorrecto, escríbalo de nuevo.",
            "CREAR UNA NUEVA CUENTA",
            "ACCESO",
            "HAS OLVIDADO TU CONTRASEÑA",
            "Solicitud fallida",
            "Solicitud realizada correctamente",
            "Dirección de correo electrónico",
            "Clave",
            "¿No tienes una cuenta?",
            "PETICIÓN PARA LA RECUPERACIÓN DE CONTRASEÑA",
            "CREAR UNA CUENTA",
            "Repita la contraseña",
            "CONFIRMAR CUENTA",
            "VUELVA A ENVIAR EL CÓDIGO DE VERIFICACIÓN",
            "Código de verificación",
            "Al continuar, acepta los Términos y condiciones de Nimbus Hub.",
            "Verifique su conexión a Internet y vuelva a intentarlo",
            "¡Hay una caja de botín disponible!",
            "¡Inicia sesión para abrir tu próxima caja de botín!",
            "¡Se acabó la sesión de minería!",
            "Inicie sesión para iniciar una nueva sesión",
            "¡Actualización requerida!",
            "Tu aplicación está desactualizada, ¡actualízala en la tienda para continuar!",
            "Estamos en mantenimiento. Vuelve un poco más tarde",
            "La verificación no se realizó correctamente. Reinicie la aplicación y vuelva a intentarlo.",
            "Copiado al portapapeles",
            "¡Es hora de comenzar a minar!",
            "¡Únase a su equipo en una nueva sesión de minería y ganen más juntos!"
    };
    @Override
    public String[] getMessages() {
        // The public field is returned directly, so the array is shared rather than copied.
        return strings;
    }

    @Override
    public String getLanguage() {
        // name() gives "ES", the identifier of the enum constant.
        return LanguageCode.ES.name();
    }
}
