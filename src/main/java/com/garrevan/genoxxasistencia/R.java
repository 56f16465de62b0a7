package com.garrevan.genoxxasistencia;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int slide_in_left = 2130772021;
        public static int slide_in_right = 2130772022;
        public static int slide_out_left = 2130772023;
        public static int slide_out_right = 2130772024;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int colorOnSecondaryContainer = 2131099700;
        public static int colorOnSurface = 2131099701;
        public static int colorOnSurfaceVariant = 2131099702;
        public static int colorSecundary = 2131099705;
        public static int ic_launcher_background = 2131099783;
        public static int liteBlack = 2131099787;
        public static int my_dark_primary = 2131100431;
        public static int my_light_primary = 2131100432;
        public static int white = 2131100474;

        private color() {
        }
    }

    public static final class dimen {
        public static int _100dp = 2131165184;
        public static int _150dp = 2131165185;
        public static int _16dp = 2131165186;
        public static int _220dp = 2131165187;
        public static int _24dp = 2131165188;
        public static int _36dp = 2131165189;
        public static int _3dp = 2131165190;
        public static int _48dp = 2131165191;
        public static int _80dp = 2131165192;
        public static int _8dp = 2131165193;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int contrato = 2131230873;
        public static int ic_alarm_off = 2131230887;
        public static int ic_alarm_on = 2131230888;
        public static int ic_arrow_back = 2131230889;
        public static int ic_check_circle = 2131230897;
        public static int ic_clear = 2131230900;
        public static int ic_fact_check = 2131230908;
        public static int ic_home = 2131230909;
        public static int ic_key = 2131230913;
        public static int ic_launcher_background = 2131230915;
        public static int ic_launcher_foreground = 2131230916;
        public static int ic_list = 2131230917;
        public static int ic_logout = 2131230918;
        public static int ic_notification = 2131230927;
        public static int ic_numbers = 2131230928;
        public static int ic_person = 2131230929;
        public static int ic_settings = 2131230931;
        public static int ic_splash_logo = 2131230932;
        public static int ic_task = 2131230933;
        public static int ic_time = 2131230934;
        public static int ic_touch_app = 2131230935;
        public static int logo = 2131230938;
        public static int logo_sin_texto = 2131230939;
        public static int mantenimiento = 2131230952;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_createNewPasswordFragment_to_successAccountFragment = 2131361852;
        public static int action_homeFragment_to_changePasswordFragment = 2131361854;
        public static int action_homeFragment_to_signatureFragment = 2131361855;
        public static int action_infoUserFragment_to_verifyAccountFragment = 2131361857;
        public static int action_resgisterAccountFragment_to_infoUserFragment = 2131361863;
        public static int action_verifyAccountFragment_to_createNewPasswordFragment = 2131361865;
        public static int attendanceFragment = 2131361884;
        public static int bottomNavigationView = 2131361897;
        public static int btnBack = 2131361902;
        public static int btnClear = 2131361903;
        public static int btnContinuar = 2131361904;
        public static int btnGoLogin = 2131361905;
        public static int btnGrabar = 2131361906;
        public static int btnListo = 2131361907;
        public static int btnLogin = 2131361908;
        public static int btnNot = 2131361909;
        public static int btnYes = 2131361910;
        public static int btn_setting = 2131361911;
        public static int cbRecordar = 2131361918;
        public static int changePasswordFragment = 2131361927;
        public static int clPhoto = 2131361932;
        public static int createNewPasswordFragment = 2131361957;
        public static int cvClickTime = 2131361968;
        public static int cvTurnos = 2131361969;
        public static int datePicker = 2131361971;
        public static int etCodigo = 2131362018;
        public static int etConfirmPassword = 2131362019;
        public static int etCurrentPassword = 2131362020;
        public static int etNameHost = 2131362021;
        public static int etNroDocument = 2131362022;
        public static int etPassword = 2131362023;
        public static int etUsuario = 2131362024;
        public static int homeFragment = 2131362060;
        public static int ilCodigo = 2131362070;
        public static int ilConfirmPassword = 2131362071;
        public static int ilCurrentPassword = 2131362072;
        public static int ilPassword = 2131362073;
        public static int infoUserFragment = 2131362079;
        public static int item_times = 2131362083;
        public static int ivEntrada = 2131362085;
        public static int ivEntradaColacion = 2131362086;
        public static int ivIconBtn = 2131362087;
        public static int ivPhoto = 2131362088;
        public static int ivSalida = 2131362089;
        public static int ivSalidaColacion = 2131362090;
        public static int iv_logo = 2131362091;
        public static int linearLayout = 2131362103;
        public static int llButtons = 2131362106;
        public static int llEntrada = 2131362107;
        public static int llEntradaColacion = 2131362108;
        public static int llSalida = 2131362109;
        public static int llSalidaColacion = 2131362110;
        public static int llTimes = 2131362111;
        public static int llTitle = 2131362112;
        public static int nav_active_account = 2131362180;
        public static int nav_controller_view_tag = 2131362181;
        public static int nav_main = 2131362183;
        public static int nav_main_controller = 2131362184;
        public static int pbPhoto = 2131362233;
        public static int profileFragment = 2131362240;
        public static int progressBar = 2131362241;
        public static int radioGroup = 2131362247;
        public static int rbDev = 2131362249;
        public static int rbHost = 2131362250;
        public static int resgisterAccountFragment = 2131362253;
        public static int signatureFragment = 2131362294;
        public static int signatureView = 2131362295;
        public static int spTypeDocument = 2131362308;
        public static int successAccountFragment = 2131362332;
        public static int tvActiveUser = 2131362389;
        public static int tvBussines = 2131362390;
        public static int tvChangePassword = 2131362391;
        public static int tvDateNow = 2131362392;
        public static int tvEmail = 2131362393;
        public static int tvForgotPassword = 2131362394;
        public static int tvInfo = 2131362395;
        public static int tvLabelBottom = 2131362396;
        public static int tvLoad = 2131362397;
        public static int tvMensaje = 2131362398;
        public static int tvName = 2131362399;
        public static int tvTimeEntrada = 2131362400;
        public static int tvTimeEntradaColacion = 2131362401;
        public static int tvTimeNow = 2131362402;
        public static int tvTimeSalida = 2131362403;
        public static int tvTimeSalidaColacion = 2131362404;
        public static int tvTitle = 2131362405;
        public static int tvTurno = 2131362406;
        public static int tvVersion = 2131362407;
        public static int verifyAccountFragment = 2131362413;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_active_account = 2131558428;
        public static int activity_login = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_splash_screen = 2131558431;
        public static int dialog_download = 2131558449;
        public static int dialog_loading = 2131558450;
        public static int dialog_mantenimiento = 2131558451;
        public static int dialog_selected_host = 2131558452;
        public static int fragment_attendance = 2131558453;
        public static int fragment_change_password = 2131558454;
        public static int fragment_create_new_password = 2131558455;
        public static int fragment_home = 2131558456;
        public static int fragment_info_user = 2131558457;
        public static int fragment_profile = 2131558458;
        public static int fragment_resgister_account = 2131558459;
        public static int fragment_signature = 2131558460;
        public static int fragment_success_account = 2131558461;
        public static int fragment_verify_account = 2131558462;
        public static int item_times = 2131558466;

        private layout() {
        }
    }

    public static final class menu {
        public static int main_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_active_account = 2131820544;
        public static int nav_main = 2131820545;

        private navigation() {
        }
    }

    public static final class raw {
        public static int splashanim = 2131951616;
        public static int success = 2131951617;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2132017181;
        public static int btnChangePassword = 2132017189;
        public static int btnCreatePassword = 2132017190;
        public static int btnGoLogin = 2132017191;
        public static int btn_clear = 2132017192;
        public static int btn_continuar = 2132017193;
        public static int btn_listo = 2132017194;
        public static int btn_login = 2132017195;
        public static int btn_not = 2132017196;
        public static int btn_save = 2132017197;
        public static int btn_yes = 2132017198;
        public static int hello_blank_fragment = 2132017238;
        public static int hint_codigo = 2132017240;
        public static int hint_confirm_password = 2132017241;
        public static int hint_current_password = 2132017242;
        public static int hint_host_name = 2132017243;
        public static int hint_new_confirm_password = 2132017244;
        public static int hint_new_password = 2132017245;
        public static int hint_nro_documento = 2132017246;
        public static int hint_password = 2132017247;
        public static int hint_type_document = 2132017248;
        public static int hint_usuario = 2132017249;
        public static int info_are_you = 2132017251;
        public static int info_create_password = 2132017252;
        public static int info_register_account = 2132017253;
        public static int info_reset_password = 2132017254;
        public static int info_success_create_password = 2132017255;
        public static int info_verify_account = 2132017256;
        public static int label_active_user = 2132017258;
        public static int label_change_password = 2132017259;
        public static int label_dev_server = 2132017260;
        public static int label_empty_time = 2132017261;
        public static int label_forgot_password = 2132017262;
        public static int label_hora_entrada = 2132017263;
        public static int label_hora_entrada_colacion = 2132017264;
        public static int label_hora_salida = 2132017265;
        public static int label_hora_salida_colacion = 2132017266;
        public static int label_host_server = 2132017267;
        public static int label_recordar = 2132017268;
        public static int menu_asistencia = 2132017307;
        public static int menu_home = 2132017308;
        public static int menu_listattendance = 2132017309;
        public static int menu_profile = 2132017310;
        public static int menu_record = 2132017311;
        public static int menu_signoff = 2132017312;
        public static int save_fecha_format = 2132017382;
        public static int text_load = 2132017392;
        public static int title_change_password = 2132017397;
        public static int title_create_password = 2132017398;
        public static int title_dialog_host = 2132017399;
        public static int title_login = 2132017400;
        public static int title_mantenimiento = 2132017401;
        public static int title_register_account = 2132017402;
        public static int title_reset_account = 2132017403;
        public static int title_signature = 2132017404;
        public static int title_verify_account = 2132017405;

        private string() {
        }
    }

    public static final class style {
        public static int App_Custom_Indicator = 2132082699;
        public static int Base_Theme_GenoxxAsistencia = 2132082779;
        public static int ThemeOverlay_App_BottomNavigationView = 2132083328;
        public static int Theme_App_SplashScreen = 2132083221;
        public static int Theme_GenoxxAsistencia = 2132083250;
        public static int Widget_App_BottomNavigationView = 2132083443;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;

        private xml() {
        }
    }
}
