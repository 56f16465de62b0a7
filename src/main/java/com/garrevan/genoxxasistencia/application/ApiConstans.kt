/*
 * Server base URLs, the two server IPs and the relative endpoint paths. InternetCheck probes
 * IP_LIMA and IP_TACNA and switches to BASE_URL_TACNA when only the Tacna IP answers.
 */
package com.garrevan.genoxxasistencia.application

object ApiConstans {
    // TIPO DESARROLLO
    const val BASE_URL_TACNA = "http://203.0.113.20/ASISTENCIA/"
    const val BASE_URL = "http://192.168.1.17:88/ASISTENCIA/"

    //// TIPO SERVER

    const val BASE_URL_SERVER = "https://www.attendance-server.example/ASISTENCIA/"

    /**
     * Both IPs are probed on port 80 by InternetCheck. BASE_URL_TACNA points at the same host as
     * IP_TACNA.
     */
    const val IP_LIMA = "203.0.113.10"
    const val IP_TACNA = "203.0.113.20"

    const val TIPO_DEV = "DEV"
    const val TIPO_SERVER = "SERVER"

    /**
     * The paths have no leading slash, so they resolve under the ASISTENCIA/ segment of a base URL
     * that ends in a slash.
     */
    const val INICIAR_SESION = "apps/iniciar_sesion"
    const val ENVIAR_CORREO_VALIDACION = "apps/enviar_correo_validacion"
    const val UPDATE_PASSWORD = "apps/update_password"
    const val VALIDAR_CODIGO_VERIFICACION = "apps/validar_codigo_verificacion"
    const val VERIFICAR_CUENTA = "apps/verificar_cuenta"
    const val GET_TIPOS_DOCUMENTOS = "apps/get_tipos_documentos"
    const val GET_VALIDA_MANTENIMIENTO = "apps/get_valida_mantenimiento"
    const val GET_HISTORIAL_MARCAJE = "master/listar_historial"
    const val SAVE_MARCAJE = "master/grabar_marcaje"
    const val VALIDAR_ESTADO_MARCAJE = "master/validar_estado_marcaje"
    const val SEND_IMAGE_FTP = "master/send_image_ftp"
}
