package bd.jamalpur.services;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in = 0x7f01001c;

    public static int zoom_in = 0x7f01002d;

    private anim() {
    }
  }

  public static final class color {
    public static int accent = 0x7f050019;

    public static int background = 0x7f05001e;

    public static int black = 0x7f050023;

    public static int blue_500 = 0x7f050024;

    public static int card_background = 0x7f050033;

    public static int gold_accent = 0x7f050071;

    public static int green_500 = 0x7f050072;

    public static int nav_item_colors = 0x7f0503ae;

    public static int orange_500 = 0x7f0503b2;

    public static int primary = 0x7f0503b3;

    public static int primary_dark = 0x7f0503b4;

    public static int primary_light = 0x7f0503b7;

    public static int purple_500 = 0x7f0503be;

    public static int red_500 = 0x7f0503bf;

    public static int surface = 0x7f0503c6;

    public static int text_hint = 0x7f0503cd;

    public static int text_primary = 0x7f0503ce;

    public static int text_secondary = 0x7f0503cf;

    public static int white = 0x7f0503d2;

    private color() {
    }
  }

  public static final class drawable {
    public static int app_logo = 0x7f070078;

    public static int bank = 0x7f07007b;

    public static int bank_badge_bg = 0x7f07007c;

    public static int bank_header_bg = 0x7f07007d;

    public static int banner2 = 0x7f07007e;

    public static int banner_jamalpur = 0x7f07007f;

    public static int banner_overlay = 0x7f070080;

    public static int circle_bg_green = 0x7f070089;

    public static int circle_bg_red = 0x7f07008a;

    public static int circle_bg_white_outline = 0x7f07008b;

    public static int close_button_bg = 0x7f07008c;

    public static int cultural = 0x7f0700a0;

    public static int default_avatar = 0x7f0700a1;

    public static int dialog_button_bg = 0x7f0700a7;

    public static int dialog_doctor_bg = 0x7f0700a8;

    public static int doctor = 0x7f0700a9;

    public static int doctor_badge_bg = 0x7f0700aa;

    public static int doctor_header_bg = 0x7f0700ab;

    public static int electronics_badge_bg = 0x7f0700ac;

    public static int electronics_header_bg = 0x7f0700ad;

    public static int fireservice_badge_bg = 0x7f0700ae;

    public static int fireservice_header_bg = 0x7f0700af;

    public static int firetruck = 0x7f0700b0;

    public static int front_line = 0x7f0700b1;

    public static int gadgets = 0x7f0700b2;

    public static int gradient_primary_soft = 0x7f0700b5;

    public static int guide_book = 0x7f0700b6;

    public static int header_badge_bg = 0x7f0700b7;

    public static int header_curved_bg = 0x7f0700b8;

    public static int header_gradient = 0x7f0700b9;

    public static int history_book = 0x7f0700ba;

    public static int hospital = 0x7f0700bb;

    public static int hospital_badge_bg = 0x7f0700bc;

    public static int hospital_header_bg = 0x7f0700bd;

    public static int hotel = 0x7f0700be;

    public static int hotel_badge_bg = 0x7f0700bf;

    public static int hotel_header_bg = 0x7f0700c0;

    public static int ic_add_circle = 0x7f0700c1;

    public static int ic_arrow_back = 0x7f0700c2;

    public static int ic_back = 0x7f0700c4;

    public static int ic_bank_building = 0x7f0700c5;

    public static int ic_blood = 0x7f0700c6;

    public static int ic_blood_donor = 0x7f0700c7;

    public static int ic_blood_drop = 0x7f0700c8;

    public static int ic_browser = 0x7f0700c9;

    public static int ic_check_circle = 0x7f0700d0;

    public static int ic_default_profile = 0x7f0700d3;

    public static int ic_dot_active = 0x7f0700d4;

    public static int ic_dot_inactive = 0x7f0700d5;

    public static int ic_edit = 0x7f0700d6;

    public static int ic_electronics = 0x7f0700d7;

    public static int ic_email_custom = 0x7f0700d8;

    public static int ic_facebook = 0x7f0700db;

    public static int ic_fire_fighter = 0x7f0700dc;

    public static int ic_home_custom = 0x7f0700dd;

    public static int ic_info = 0x7f0700de;

    public static int ic_info_blue = 0x7f0700df;

    public static int ic_launcher_background = 0x7f0700e1;

    public static int ic_launcher_foreground = 0x7f0700e2;

    public static int ic_lawyer = 0x7f0700e3;

    public static int ic_map = 0x7f0700e7;

    public static int ic_map_bluegrey = 0x7f0700e8;

    public static int ic_map_brown = 0x7f0700e9;

    public static int ic_map_deeporange = 0x7f0700ea;

    public static int ic_map_green = 0x7f0700eb;

    public static int ic_map_lightblue = 0x7f0700ec;

    public static int ic_map_navy = 0x7f0700ed;

    public static int ic_map_orange = 0x7f0700ee;

    public static int ic_map_purple = 0x7f0700ef;

    public static int ic_map_red = 0x7f0700f0;

    public static int ic_map_teal = 0x7f0700f1;

    public static int ic_mechanic = 0x7f0700f2;

    public static int ic_menu_white = 0x7f0700f3;

    public static int ic_notification = 0x7f0700f9;

    public static int ic_person = 0x7f0700fa;

    public static int ic_pharmacy = 0x7f0700fb;

    public static int ic_phone = 0x7f0700fc;

    public static int ic_phone_blue = 0x7f0700fd;

    public static int ic_phone_bluegrey = 0x7f0700fe;

    public static int ic_phone_brown = 0x7f0700ff;

    public static int ic_phone_deeporange = 0x7f070100;

    public static int ic_phone_green = 0x7f070101;

    public static int ic_phone_indigo = 0x7f070102;

    public static int ic_phone_lightblue = 0x7f070103;

    public static int ic_phone_navy = 0x7f070104;

    public static int ic_phone_orange = 0x7f070105;

    public static int ic_phone_purple = 0x7f070106;

    public static int ic_phone_red = 0x7f070107;

    public static int ic_phone_teal = 0x7f070108;

    public static int ic_plumber = 0x7f070109;

    public static int ic_send = 0x7f07010b;

    public static int ic_settings = 0x7f07010c;

    public static int ic_sms_indigo = 0x7f07010d;

    public static int ic_telegram = 0x7f07010e;

    public static int ic_upazila_bakshiganj = 0x7f07010f;

    public static int ic_upazila_dewanganj = 0x7f070110;

    public static int ic_upazila_islampur = 0x7f070111;

    public static int ic_upazila_jamalpur = 0x7f070112;

    public static int ic_upazila_madarganj = 0x7f070113;

    public static int ic_upazila_melandah = 0x7f070114;

    public static int ic_upazila_sarishabari = 0x7f070115;

    public static int ic_whatsapp = 0x7f070116;

    public static int icon_background = 0x7f070117;

    public static int icon_circle_bg = 0x7f070118;

    public static int jamalpur_app_icon_1765819074022 = 0x7f070119;

    public static int lawyer = 0x7f07011a;

    public static int lawyer_badge_bg = 0x7f07011b;

    public static int lawyer_header_bg = 0x7f07011c;

    public static int mechanic = 0x7f070133;

    public static int mechanic_badge_bg = 0x7f070134;

    public static int mechanic_header_bg = 0x7f070135;

    public static int nav_item_background = 0x7f07015b;

    public static int onboarding_browser = 0x7f07016a;

    public static int onboarding_services = 0x7f07016b;

    public static int onboarding_start = 0x7f07016c;

    public static int onboarding_welcome = 0x7f07016d;

    public static int pharmacy = 0x7f07016e;

    public static int pharmacy_badge_bg = 0x7f07016f;

    public static int pharmacy_header_bg = 0x7f070170;

    public static int plumber = 0x7f070171;

    public static int plumber_badge_bg = 0x7f070172;

    public static int plumber_header_bg = 0x7f070173;

    public static int police_badge_bg = 0x7f070174;

    public static int police_header_bg = 0x7f070175;

    public static int policeman = 0x7f070176;

    public static int rating_badge_bg = 0x7f070177;

    public static int restaurant_building = 0x7f070178;

    public static int restaurant_header_bg = 0x7f070179;

    public static int rounded_bg_white = 0x7f07017a;

    public static int rounded_divider = 0x7f07017b;

    public static int sarishabari_bird = 0x7f07017c;

    public static int sarishabari_field = 0x7f07017d;

    public static int sarishabari_mustard = 0x7f07017e;

    public static int sarishabari_sunset = 0x7f07017f;

    public static int school = 0x7f070180;

    public static int school_badge_bg = 0x7f070181;

    public static int school_header_bg = 0x7f070182;

    public static int service_header_bg = 0x7f070183;

    public static int service_header_bg_light = 0x7f070184;

    public static int service_header_gradient = 0x7f070185;

    public static int shop_badge_bg = 0x7f070186;

    public static int shop_header_bg = 0x7f070187;

    public static int spinner_background = 0x7f070188;

    public static int store = 0x7f070189;

    public static int teacher_badge_bg = 0x7f07018a;

    public static int teacher_header_bg = 0x7f07018b;

    public static int title_text_bg = 0x7f07018d;

    public static int toolbar_gradient = 0x7f07018e;

    public static int training = 0x7f070191;

    public static int transport_badge_bg = 0x7f070192;

    public static int transport_header_bg = 0x7f070193;

    public static int underline_text = 0x7f070194;

    public static int upazila_bakshiganj = 0x7f070195;

    public static int upazila_dewanganj = 0x7f070196;

    public static int upazila_islampur = 0x7f070197;

    public static int upazila_jamalpur = 0x7f070198;

    public static int upazila_madarganj = 0x7f070199;

    public static int upazila_melandah = 0x7f07019a;

    public static int upazila_sarishabari = 0x7f07019b;

    public static int vehicles = 0x7f07019c;

    public static int welcome_banner = 0x7f07019d;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_my_submissions = 0x7f080045;

    public static int actvBloodGroup = 0x7f080049;

    public static int appBarLayout = 0x7f080057;

    public static int backButton = 0x7f080063;

    public static int bannerImage = 0x7f080064;

    public static int bannerViewPager = 0x7f080065;

    public static int bloodGroupContainer = 0x7f08006d;

    public static int bottomNav = 0x7f08006f;

    public static int bottomNavLayout = 0x7f080070;

    public static int btnAddTab = 0x7f08007a;

    public static int btnBack = 0x7f08007b;

    public static int btnCall = 0x7f08007c;

    public static int btnCallEmergency = 0x7f08007d;

    public static int btnCallGeneral = 0x7f08007e;

    public static int btnCancel = 0x7f08007f;

    public static int btnClose = 0x7f080080;

    public static int btnCloseTab = 0x7f080081;

    public static int btnEmail = 0x7f080082;

    public static int btnFacebook = 0x7f080083;

    public static int btnHome = 0x7f080084;

    public static int btnLogin = 0x7f080085;

    public static int btnLogout = 0x7f080086;

    public static int btnMap = 0x7f080087;

    public static int btnMoreInfo = 0x7f080088;

    public static int btnNext = 0x7f080089;

    public static int btnProfile = 0x7f08008a;

    public static int btnRegister = 0x7f08008b;

    public static int btnRegisterDonor = 0x7f08008c;

    public static int btnServices = 0x7f08008d;

    public static int btnShowNumber = 0x7f08008e;

    public static int btnSignup = 0x7f08008f;

    public static int btnSkip = 0x7f080090;

    public static int btnSms = 0x7f080091;

    public static int btnSubmit = 0x7f080092;

    public static int btnTelegram = 0x7f080093;

    public static int btnToolbarNotice = 0x7f080094;

    public static int btnUpazila = 0x7f080095;

    public static int btnWhatsApp = 0x7f080096;

    public static int btnWhatsapp = 0x7f080097;

    public static int cardDegree = 0x7f08009d;

    public static int cardHospital = 0x7f08009e;

    public static int cardIcon = 0x7f08009f;

    public static int cardMenuItem = 0x7f0800a0;

    public static int cardShortcut = 0x7f0800a1;

    public static int cardTab = 0x7f0800a2;

    public static int centerContent = 0x7f0800a5;

    public static int chipABMinus = 0x7f0800af;

    public static int chipABPlus = 0x7f0800b0;

    public static int chipAMinus = 0x7f0800b1;

    public static int chipAPlus = 0x7f0800b2;

    public static int chipAll = 0x7f0800b3;

    public static int chipBMinus = 0x7f0800b4;

    public static int chipBPlus = 0x7f0800b5;

    public static int chipGroupBlood = 0x7f0800b6;

    public static int chipOMinus = 0x7f0800b7;

    public static int chipOPlus = 0x7f0800b8;

    public static int chipType = 0x7f0800b9;

    public static int closeButton = 0x7f0800c0;

    public static int dotsIndicator = 0x7f0800e8;

    public static int drawer_layout = 0x7f0800f1;

    public static int etAdditionalInfo = 0x7f080103;

    public static int etAddress = 0x7f080104;

    public static int etDonorAddress = 0x7f080105;

    public static int etDonorName = 0x7f080106;

    public static int etDonorPhone = 0x7f080107;

    public static int etEmail = 0x7f080108;

    public static int etLastDonation = 0x7f080109;

    public static int etName = 0x7f08010a;

    public static int etPassword = 0x7f08010b;

    public static int etPhone = 0x7f08010c;

    public static int etShortcutTitle = 0x7f08010d;

    public static int etShortcutUrl = 0x7f08010e;

    public static int etSubmitterName = 0x7f08010f;

    public static int etSubmitterPhone = 0x7f080110;

    public static int forwardButton = 0x7f080122;

    public static int goButton = 0x7f080129;

    public static int headerProfile = 0x7f080130;

    public static int id_appbar_services = 0x7f08013d;

    public static int ivBankPhoto = 0x7f08014b;

    public static int ivCultureImage = 0x7f08014c;

    public static int ivDeveloperProfile = 0x7f08014d;

    public static int ivDoctorPhoto = 0x7f08014e;

    public static int ivDonorPhoto = 0x7f08014f;

    public static int ivElectronicsPhoto = 0x7f080150;

    public static int ivFavicon = 0x7f080151;

    public static int ivFireServicePhoto = 0x7f080152;

    public static int ivFullPhoto = 0x7f080153;

    public static int ivHistoryImage = 0x7f080154;

    public static int ivHospitalPhoto = 0x7f080155;

    public static int ivHotelPhoto = 0x7f080156;

    public static int ivIcon = 0x7f080157;

    public static int ivLawyerPhoto = 0x7f080158;

    public static int ivLogo = 0x7f080159;

    public static int ivMechanicPhoto = 0x7f08015a;

    public static int ivNoticeImage = 0x7f08015b;

    public static int ivPharmacyPhoto = 0x7f08015c;

    public static int ivPlaceImage = 0x7f08015d;

    public static int ivPlumberPhoto = 0x7f08015e;

    public static int ivPolicePhoto = 0x7f08015f;

    public static int ivRestaurantPhoto = 0x7f080160;

    public static int ivSchoolPhoto = 0x7f080161;

    public static int ivShopPhoto = 0x7f080162;

    public static int ivTeacherPhoto = 0x7f080163;

    public static int ivTransportPhoto = 0x7f080164;

    public static int layoutEmergency = 0x7f080169;

    public static int layoutLanguage = 0x7f08016a;

    public static int layoutSchedule = 0x7f08016b;

    public static int layoutSetAddress = 0x7f08016c;

    public static int layoutSetPhone = 0x7f08016d;

    public static int layoutUserDetails = 0x7f08016e;

    public static int llEmptyState = 0x7f080178;

    public static int llHeader = 0x7f080179;

    public static int loadingText = 0x7f08017a;

    public static int main = 0x7f08017c;

    public static int nav_browser = 0x7f0801b9;

    public static int nav_developer = 0x7f0801ba;

    public static int nav_facebook = 0x7f0801bb;

    public static int nav_goal = 0x7f0801bc;

    public static int nav_home = 0x7f0801bd;

    public static int nav_map = 0x7f0801be;

    public static int nav_settings = 0x7f0801bf;

    public static int nav_submit_info = 0x7f0801c0;

    public static int nav_view = 0x7f0801c1;

    public static int onboardingDescription = 0x7f0801da;

    public static int onboardingImage = 0x7f0801db;

    public static int onboardingTitle = 0x7f0801dc;

    public static int popupImage = 0x7f0801fe;

    public static int profileCard = 0x7f080202;

    public static int progressBar = 0x7f080203;

    public static int recyclerViewAllServices = 0x7f080209;

    public static int recyclerViewBank = 0x7f08020a;

    public static int recyclerViewCulture = 0x7f08020b;

    public static int recyclerViewDoctors = 0x7f08020c;

    public static int recyclerViewDonors = 0x7f08020d;

    public static int recyclerViewElectronics = 0x7f08020e;

    public static int recyclerViewFireService = 0x7f08020f;

    public static int recyclerViewHistory = 0x7f080210;

    public static int recyclerViewHospitals = 0x7f080211;

    public static int recyclerViewHotels = 0x7f080212;

    public static int recyclerViewLawyer = 0x7f080213;

    public static int recyclerViewMechanic = 0x7f080214;

    public static int recyclerViewMenu = 0x7f080215;

    public static int recyclerViewPharmacy = 0x7f080216;

    public static int recyclerViewPlaces = 0x7f080217;

    public static int recyclerViewPlumber = 0x7f080218;

    public static int recyclerViewPolice = 0x7f080219;

    public static int recyclerViewRestaurants = 0x7f08021a;

    public static int recyclerViewSchools = 0x7f08021b;

    public static int recyclerViewShops = 0x7f08021c;

    public static int recyclerViewTeachers = 0x7f08021d;

    public static int recyclerViewTransports = 0x7f08021e;

    public static int recyclerViewUpazila = 0x7f08021f;

    public static int refreshButton = 0x7f080220;

    public static int rvEmergency = 0x7f08022a;

    public static int rvNotices = 0x7f08022b;

    public static int rvShortcuts = 0x7f08022c;

    public static int searchView = 0x7f080237;

    public static int shortcutsContainer = 0x7f080248;

    public static int spinnerCategory = 0x7f080257;

    public static int splashLogo = 0x7f080258;

    public static int splashProgress = 0x7f080259;

    public static int splashSubtitle = 0x7f08025a;

    public static int splashTitle = 0x7f08025b;

    public static int switchDarkMode = 0x7f080273;

    public static int switchNotification = 0x7f080274;

    public static int tabRecyclerView = 0x7f080276;

    public static int toolbar = 0x7f08029b;

    public static int tvAddress = 0x7f0802ab;

    public static int tvArea = 0x7f0802ac;

    public static int tvAtm = 0x7f0802ad;

    public static int tvBankName = 0x7f0802ae;

    public static int tvBloodGroup = 0x7f0802af;

    public static int tvBranch = 0x7f0802b0;

    public static int tvBrands = 0x7f0802b1;

    public static int tvCategory = 0x7f0802b2;

    public static int tvChamber = 0x7f0802b3;

    public static int tvContent = 0x7f0802b4;

    public static int tvCuisine = 0x7f0802b5;

    public static int tvCultureContent = 0x7f0802b6;

    public static int tvCultureTitle = 0x7f0802b7;

    public static int tvCurrentAddress = 0x7f0802b8;

    public static int tvCurrentPhone = 0x7f0802b9;

    public static int tvDate = 0x7f0802ba;

    public static int tvDegree = 0x7f0802bb;

    public static int tvDescription = 0x7f0802bc;

    public static int tvDoctorName = 0x7f0802bd;

    public static int tvElectronicsName = 0x7f0802be;

    public static int tvEmail = 0x7f0802bf;

    public static int tvEmergency = 0x7f0802c0;

    public static int tvEmergencyNumber = 0x7f0802c1;

    public static int tvEstablished = 0x7f0802c2;

    public static int tvExperience = 0x7f0802c3;

    public static int tvFacilities = 0x7f0802c4;

    public static int tvFare = 0x7f0802c5;

    public static int tvFireServiceName = 0x7f0802c6;

    public static int tvHistoryContent = 0x7f0802c7;

    public static int tvHistoryTitle = 0x7f0802c8;

    public static int tvHospital = 0x7f0802c9;

    public static int tvHospitalName = 0x7f0802ca;

    public static int tvHospitalType = 0x7f0802cb;

    public static int tvHotelName = 0x7f0802cc;

    public static int tvHours = 0x7f0802cd;

    public static int tvInstitution = 0x7f0802ce;

    public static int tvJurisdiction = 0x7f0802cf;

    public static int tvLastDonation = 0x7f0802d0;

    public static int tvLawyerName = 0x7f0802d1;

    public static int tvLoginLink = 0x7f0802d2;

    public static int tvMechanicName = 0x7f0802d3;

    public static int tvMenuIcon = 0x7f0802d4;

    public static int tvMenuTitle = 0x7f0802d5;

    public static int tvName = 0x7f0802d6;

    public static int tvNoDonor = 0x7f0802d7;

    public static int tvNumber = 0x7f0802d8;

    public static int tvOfficer = 0x7f0802d9;

    public static int tvOwner = 0x7f0802da;

    public static int tvPharmacist = 0x7f0802db;

    public static int tvPharmacyName = 0x7f0802dc;

    public static int tvPhone = 0x7f0802dd;

    public static int tvPlaceDescription = 0x7f0802de;

    public static int tvPlaceLocation = 0x7f0802df;

    public static int tvPlaceName = 0x7f0802e0;

    public static int tvPlumberName = 0x7f0802e1;

    public static int tvPoliceName = 0x7f0802e2;

    public static int tvProducts = 0x7f0802e3;

    public static int tvQualification = 0x7f0802e4;

    public static int tvRate = 0x7f0802e5;

    public static int tvRating = 0x7f0802e6;

    public static int tvRestaurantName = 0x7f0802e7;

    public static int tvRoute = 0x7f0802e8;

    public static int tvSchedule = 0x7f0802e9;

    public static int tvSchoolName = 0x7f0802ea;

    public static int tvSchoolType = 0x7f0802eb;

    public static int tvServices = 0x7f0802ec;

    public static int tvShop = 0x7f0802ed;

    public static int tvShopName = 0x7f0802ee;

    public static int tvShortcutIcon = 0x7f0802ef;

    public static int tvShortcutTitle = 0x7f0802f0;

    public static int tvSignupLink = 0x7f0802f1;

    public static int tvSpecialization = 0x7f0802f2;

    public static int tvSpecialties = 0x7f0802f3;

    public static int tvSpecialty = 0x7f0802f4;

    public static int tvSubject = 0x7f0802f5;

    public static int tvSubtitle = 0x7f0802f6;

    public static int tvTabTitle = 0x7f0802f7;

    public static int tvTeacherName = 0x7f0802f8;

    public static int tvTiming = 0x7f0802f9;

    public static int tvTitle = 0x7f0802fa;

    public static int tvToolbarTitle = 0x7f0802fb;

    public static int tvTransportName = 0x7f0802fc;

    public static int tvType = 0x7f0802fd;

    public static int tvUserName = 0x7f0802fe;

    public static int tvUserSub = 0x7f0802ff;

    public static int urlEditText = 0x7f080304;

    public static int versionText = 0x7f080306;

    public static int viewPager = 0x7f080309;

    public static int viewPagerImages = 0x7f08030a;

    public static int webViewContainer = 0x7f080315;

    public static int webViewMap = 0x7f080316;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_all_services = 0x7f0b001c;

    public static int activity_bank = 0x7f0b001d;

    public static int activity_blood_bank = 0x7f0b001e;

    public static int activity_browser = 0x7f0b001f;

    public static int activity_culture = 0x7f0b0020;

    public static int activity_detail = 0x7f0b0021;

    public static int activity_developer = 0x7f0b0022;

    public static int activity_doctors = 0x7f0b0023;

    public static int activity_electronics = 0x7f0b0024;

    public static int activity_emergency = 0x7f0b0025;

    public static int activity_fire_service = 0x7f0b0026;

    public static int activity_history = 0x7f0b0027;

    public static int activity_hospitals = 0x7f0b0028;

    public static int activity_hotels = 0x7f0b0029;

    public static int activity_lawyer = 0x7f0b002a;

    public static int activity_login = 0x7f0b002b;

    public static int activity_main = 0x7f0b002c;

    public static int activity_map = 0x7f0b002d;

    public static int activity_mechanic = 0x7f0b002e;

    public static int activity_notice = 0x7f0b002f;

    public static int activity_onboarding = 0x7f0b0030;

    public static int activity_our_goal = 0x7f0b0031;

    public static int activity_pharmacy = 0x7f0b0032;

    public static int activity_photo_view = 0x7f0b0033;

    public static int activity_plumber = 0x7f0b0034;

    public static int activity_police = 0x7f0b0035;

    public static int activity_profile = 0x7f0b0036;

    public static int activity_restaurants = 0x7f0b0037;

    public static int activity_schools = 0x7f0b0038;

    public static int activity_settings = 0x7f0b0039;

    public static int activity_shops = 0x7f0b003a;

    public static int activity_signup = 0x7f0b003b;

    public static int activity_splash = 0x7f0b003c;

    public static int activity_submit_info = 0x7f0b003d;

    public static int activity_teachers = 0x7f0b003e;

    public static int activity_tourist_places = 0x7f0b003f;

    public static int activity_transports = 0x7f0b0040;

    public static int activity_upazila = 0x7f0b0041;

    public static int dialog_add_shortcut = 0x7f0b0054;

    public static int dialog_doctor_details = 0x7f0b0055;

    public static int dialog_register_donor = 0x7f0b0056;

    public static int dialog_welcome_popup = 0x7f0b0057;

    public static int header_nav = 0x7f0b0058;

    public static int item_bank = 0x7f0b005b;

    public static int item_banner = 0x7f0b005c;

    public static int item_blood_donor = 0x7f0b005d;

    public static int item_browser_shortcut = 0x7f0b005e;

    public static int item_browser_shortcut_add = 0x7f0b005f;

    public static int item_culture = 0x7f0b0060;

    public static int item_doctor = 0x7f0b0061;

    public static int item_electronics = 0x7f0b0062;

    public static int item_emergency_service = 0x7f0b0063;

    public static int item_fireservice = 0x7f0b0064;

    public static int item_history = 0x7f0b0065;

    public static int item_hospital = 0x7f0b0066;

    public static int item_hotel = 0x7f0b0067;

    public static int item_lawyer = 0x7f0b0068;

    public static int item_mechanic = 0x7f0b0069;

    public static int item_menu = 0x7f0b006a;

    public static int item_notice = 0x7f0b006b;

    public static int item_onboarding = 0x7f0b006c;

    public static int item_pharmacy = 0x7f0b006d;

    public static int item_plumber = 0x7f0b006e;

    public static int item_police = 0x7f0b006f;

    public static int item_restaurant = 0x7f0b0070;

    public static int item_school = 0x7f0b0071;

    public static int item_shop = 0x7f0b0072;

    public static int item_teacher = 0x7f0b0073;

    public static int item_tourist_place = 0x7f0b0074;

    public static int item_transport = 0x7f0b0075;

    public static int layout_bottom_nav = 0x7f0b0076;

    public static int layout_browser_tab_item = 0x7f0b0077;

    public static int nav_arrow = 0x7f0b00ad;

    private layout() {
    }
  }

  public static final class menu {
    public static int main_menu = 0x7f0d0000;

    public static int menu_submit_info = 0x7f0d0001;

    public static int nav_menu = 0x7f0d0002;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_foreground = 0x7f0e0001;

    public static int ic_launcher_round = 0x7f0e0002;

    private mipmap() {
    }
  }

  public static final class string {
    public static int add = 0x7f11001b;

    public static int add_shortcut_title = 0x7f11001c;

    public static int address = 0x7f11001d;

    public static int ambulance = 0x7f11001e;

    public static int app_name = 0x7f110020;

    public static int area = 0x7f110022;

    public static int back = 0x7f110023;

    public static int bank_load_error = 0x7f110024;

    public static int bank_no_data = 0x7f110025;

    public static int blood_donor_no_data = 0x7f110026;

    public static int blood_load_error = 0x7f110027;

    public static int browser_btn_go = 0x7f11002d;

    public static int browser_load_failed = 0x7f11002e;

    public static int browser_loading_text = 0x7f11002f;

    public static int browser_new_tab = 0x7f110030;

    public static int browser_quick_links = 0x7f110031;

    public static int browser_shortcut_title_hint = 0x7f110032;

    public static int browser_title = 0x7f110033;

    public static int browser_url_hint = 0x7f110034;

    public static int btn_login_register = 0x7f110035;

    public static int btn_logout = 0x7f110036;

    public static int cancel = 0x7f11003e;

    public static int cat_bank = 0x7f11003f;

    public static int cat_blood_bank = 0x7f110040;

    public static int cat_culture = 0x7f110041;

    public static int cat_desc_bank = 0x7f110042;

    public static int cat_desc_blood_bank = 0x7f110043;

    public static int cat_desc_culture = 0x7f110044;

    public static int cat_desc_doctor = 0x7f110045;

    public static int cat_desc_electronics = 0x7f110046;

    public static int cat_desc_emergency = 0x7f110047;

    public static int cat_desc_fire_service = 0x7f110048;

    public static int cat_desc_history = 0x7f110049;

    public static int cat_desc_hospital = 0x7f11004a;

    public static int cat_desc_hotel = 0x7f11004b;

    public static int cat_desc_lawyer = 0x7f11004c;

    public static int cat_desc_mechanic = 0x7f11004d;

    public static int cat_desc_pharmacy = 0x7f11004e;

    public static int cat_desc_plumber = 0x7f11004f;

    public static int cat_desc_police = 0x7f110050;

    public static int cat_desc_restaurant = 0x7f110051;

    public static int cat_desc_school = 0x7f110052;

    public static int cat_desc_shop = 0x7f110053;

    public static int cat_desc_teacher = 0x7f110054;

    public static int cat_desc_tourist = 0x7f110055;

    public static int cat_desc_transport = 0x7f110056;

    public static int cat_doctor = 0x7f110057;

    public static int cat_electronics = 0x7f110058;

    public static int cat_emergency = 0x7f110059;

    public static int cat_fire_service = 0x7f11005a;

    public static int cat_history = 0x7f11005b;

    public static int cat_hospital = 0x7f11005c;

    public static int cat_hotel = 0x7f11005d;

    public static int cat_lawyer = 0x7f11005e;

    public static int cat_mechanic = 0x7f11005f;

    public static int cat_pharmacy = 0x7f110060;

    public static int cat_plumber = 0x7f110061;

    public static int cat_police = 0x7f110062;

    public static int cat_restaurant = 0x7f110063;

    public static int cat_school = 0x7f110064;

    public static int cat_shop = 0x7f110065;

    public static int cat_teacher = 0x7f110066;

    public static int cat_tourist = 0x7f110067;

    public static int cat_transport = 0x7f110068;

    public static int contact_info_title = 0x7f11007f;

    public static int culture_content = 0x7f110081;

    public static int culture_load_error = 0x7f110082;

    public static int culture_no_data = 0x7f110083;

    public static int culture_title = 0x7f110084;

    public static int delete = 0x7f110085;

    public static int delete_shortcut_message = 0x7f110086;

    public static int delete_shortcut_title = 0x7f110087;

    public static int details_bakshiganj = 0x7f110088;

    public static int details_dewanganj = 0x7f110089;

    public static int details_islampur = 0x7f11008a;

    public static int details_jamalpur_sadar = 0x7f11008b;

    public static int details_madarganj = 0x7f11008c;

    public static int details_melandah = 0x7f11008d;

    public static int details_sarishabari = 0x7f11008e;

    public static int district_admin = 0x7f11008f;

    public static int doctor_load_error = 0x7f110090;

    public static int doctor_no_data = 0x7f110091;

    public static int electronics_load_error = 0x7f110092;

    public static int electronics_no_data = 0x7f110093;

    public static int email = 0x7f110094;

    public static int emergency_dc_desc = 0x7f110095;

    public static int emergency_dc_title = 0x7f110096;

    public static int emergency_fire_desc = 0x7f110097;

    public static int emergency_fire_title = 0x7f110098;

    public static int emergency_govt_desc = 0x7f110099;

    public static int emergency_govt_title = 0x7f11009a;

    public static int emergency_legal_desc = 0x7f11009b;

    public static int emergency_legal_title = 0x7f11009c;

    public static int emergency_national_desc = 0x7f11009d;

    public static int emergency_national_title = 0x7f11009e;

    public static int emergency_notice = 0x7f11009f;

    public static int emergency_numbers = 0x7f1100a0;

    public static int emergency_police_desc = 0x7f1100a1;

    public static int emergency_police_title = 0x7f1100a2;

    public static int emergency_sadar_hospital_desc = 0x7f1100a3;

    public static int emergency_sadar_hospital_title = 0x7f1100a4;

    public static int emergency_subtitle = 0x7f1100a5;

    public static int emergency_women_desc = 0x7f1100a6;

    public static int emergency_women_title = 0x7f1100a7;

    public static int error_loading_data = 0x7f1100aa;

    public static int established = 0x7f1100ab;

    public static int famous_people_title = 0x7f1100b2;

    public static int fire_service = 0x7f1100b4;

    public static int fire_service_load_error = 0x7f1100b5;

    public static int fire_service_no_data = 0x7f1100b6;

    public static int gcm_defaultSenderId = 0x7f1100b7;

    public static int general_notice = 0x7f1100b8;

    public static int google_api_key = 0x7f1100b9;

    public static int google_app_id = 0x7f1100ba;

    public static int google_crash_reporting_api_key = 0x7f1100bb;

    public static int google_storage_bucket = 0x7f1100bc;

    public static int guest_user = 0x7f1100bd;

    public static int gundur_dighi = 0x7f1100be;

    public static int gundur_dighi_desc = 0x7f1100bf;

    public static int history_content = 0x7f1100c1;

    public static int history_load_error = 0x7f1100c2;

    public static int history_no_data = 0x7f1100c3;

    public static int history_title = 0x7f1100c4;

    public static int hospital_load_error = 0x7f1100c5;

    public static int hospital_no_data = 0x7f1100c6;

    public static int hotel_load_error = 0x7f1100c7;

    public static int hotel_no_data = 0x7f1100c8;

    public static int jamalpur_intro = 0x7f1100cb;

    public static int jamalpur_subtitle = 0x7f1100cc;

    public static int jamuna_river = 0x7f1100cd;

    public static int jamuna_river_desc = 0x7f1100ce;

    public static int laura_building = 0x7f1100cf;

    public static int laura_building_desc = 0x7f1100d0;

    public static int lawyer_load_error = 0x7f1100d1;

    public static int lawyer_no_data = 0x7f1100d2;

    public static int login_btn = 0x7f1100d3;

    public static int login_hint_email = 0x7f1100d4;

    public static int login_hint_password = 0x7f1100d5;

    public static int login_no_account = 0x7f1100d6;

    public static int login_title = 0x7f1100d7;

    public static int logout_success = 0x7f1100d8;

    public static int mechanic_load_error = 0x7f110100;

    public static int mechanic_no_data = 0x7f110101;

    public static int menu_browser = 0x7f110102;

    public static int menu_culture = 0x7f110103;

    public static int menu_developer = 0x7f110104;

    public static int menu_drawer_home = 0x7f110105;

    public static int menu_facebook = 0x7f110106;

    public static int menu_famous_people = 0x7f110107;

    public static int menu_history = 0x7f110108;

    public static int menu_home = 0x7f110109;

    public static int menu_info = 0x7f11010a;

    public static int menu_map = 0x7f11010b;

    public static int menu_our_goal = 0x7f11010c;

    public static int menu_settings = 0x7f11010d;

    public static int menu_submit_info = 0x7f11010e;

    public static int menu_tourist_places = 0x7f11010f;

    public static int mobile_number = 0x7f110110;

    public static int nav_home = 0x7f110153;

    public static int nav_profile = 0x7f110154;

    public static int nav_services = 0x7f110157;

    public static int nav_upazila = 0x7f110158;

    public static int no_notifications = 0x7f110159;

    public static int not_set = 0x7f11015a;

    public static int notification_center_title = 0x7f11015b;

    public static int notification_placeholder = 0x7f11015c;

    public static int pharmacy_load_error = 0x7f110162;

    public static int pharmacy_no_data = 0x7f110163;

    public static int plumber_load_error = 0x7f110164;

    public static int plumber_no_data = 0x7f110165;

    public static int police = 0x7f110166;

    public static int police_load_error = 0x7f110167;

    public static int police_no_data = 0x7f110168;

    public static int population = 0x7f110169;

    public static int profile_title = 0x7f11016a;

    public static int project_id = 0x7f11016b;

    public static int quick_facts = 0x7f11016c;

    public static int read_more = 0x7f11016d;

    public static int reg_donor_error_address = 0x7f11016e;

    public static int reg_donor_error_blood_group = 0x7f11016f;

    public static int reg_donor_error_name = 0x7f110170;

    public static int reg_donor_error_phone = 0x7f110171;

    public static int reg_donor_success = 0x7f110172;

    public static int restaurant_load_error = 0x7f110173;

    public static int restaurant_no_data = 0x7f110174;

    public static int school_load_error = 0x7f110175;

    public static int school_no_data = 0x7f110176;

    public static int search_hint_services = 0x7f110177;

    public static int section_services = 0x7f11017c;

    public static int settings_address = 0x7f11017d;

    public static int settings_address_empty = 0x7f11017e;

    public static int settings_address_input_hint = 0x7f11017f;

    public static int settings_address_saved = 0x7f110180;

    public static int settings_dark_mode = 0x7f110181;

    public static int settings_dark_mode_desc = 0x7f110182;

    public static int settings_dark_mode_on = 0x7f110183;

    public static int settings_default_user_name = 0x7f110184;

    public static int settings_dialog_cancel = 0x7f110185;

    public static int settings_dialog_save = 0x7f110186;

    public static int settings_group_account = 0x7f110187;

    public static int settings_group_preferences = 0x7f110188;

    public static int settings_group_support = 0x7f110189;

    public static int settings_language = 0x7f11018a;

    public static int settings_language_current = 0x7f11018b;

    public static int settings_light_mode_on = 0x7f11018c;

    public static int settings_mobile = 0x7f11018d;

    public static int settings_name_input_hint = 0x7f11018e;

    public static int settings_name_invalid = 0x7f11018f;

    public static int settings_name_saved = 0x7f110190;

    public static int settings_notifications = 0x7f110191;

    public static int settings_notifications_desc = 0x7f110192;

    public static int settings_notifications_off = 0x7f110193;

    public static int settings_notifications_on = 0x7f110194;

    public static int settings_phone_input_hint = 0x7f110195;

    public static int settings_phone_invalid = 0x7f110196;

    public static int settings_phone_saved = 0x7f110197;

    public static int settings_profile_header = 0x7f110198;

    public static int settings_profile_sub = 0x7f110199;

    public static int settings_select_language = 0x7f11019a;

    public static int settings_set_address_hint = 0x7f11019b;

    public static int settings_set_name_hint = 0x7f11019c;

    public static int settings_set_phone_hint = 0x7f11019d;

    public static int settings_version = 0x7f11019e;

    public static int share = 0x7f11019f;

    public static int shashi_lodge = 0x7f1101a0;

    public static int shashi_lodge_desc = 0x7f1101a1;

    public static int shop_load_error = 0x7f1101a2;

    public static int shop_no_data = 0x7f1101a3;

    public static int signup_already_account = 0x7f1101a6;

    public static int signup_btn = 0x7f1101a7;

    public static int signup_hint_name = 0x7f1101a8;

    public static int signup_hint_phone = 0x7f1101a9;

    public static int signup_title = 0x7f1101aa;

    public static int teacher_load_error = 0x7f1101ac;

    public static int teacher_no_data = 0x7f1101ad;

    public static int title_all_services = 0x7f1101ae;

    public static int title_bank_list = 0x7f1101af;

    public static int title_blood_bank_list = 0x7f1101b0;

    public static int title_doctor_list = 0x7f1101b1;

    public static int title_electronics_list = 0x7f1101b2;

    public static int title_fire_service_list = 0x7f1101b3;

    public static int title_hospital_list = 0x7f1101b4;

    public static int title_hotel_list = 0x7f1101b5;

    public static int title_lawyer_list = 0x7f1101b6;

    public static int title_mechanic_list = 0x7f1101b7;

    public static int title_pharmacy_list = 0x7f1101b8;

    public static int title_plumber_list = 0x7f1101b9;

    public static int title_police_list = 0x7f1101ba;

    public static int title_restaurant_list = 0x7f1101bb;

    public static int title_school_list = 0x7f1101bc;

    public static int title_settings = 0x7f1101bd;

    public static int title_shop_list = 0x7f1101be;

    public static int title_teacher_list = 0x7f1101bf;

    public static int title_transport_list = 0x7f1101c0;

    public static int title_upazila = 0x7f1101c1;

    public static int toast_data_save_failed = 0x7f1101c2;

    public static int toast_enter_email_password = 0x7f1101c3;

    public static int toast_fill_all = 0x7f1101c4;

    public static int toast_login_failed = 0x7f1101c5;

    public static int toast_login_success = 0x7f1101c6;

    public static int toast_password_length = 0x7f1101c7;

    public static int toast_reg_failed = 0x7f1101c8;

    public static int toast_reg_success = 0x7f1101c9;

    public static int tourist_load_error = 0x7f1101ca;

    public static int tourist_no_data = 0x7f1101cb;

    public static int tourist_places_title = 0x7f1101cc;

    public static int transport_load_error = 0x7f1101cd;

    public static int transport_no_data = 0x7f1101ce;

    public static int upazila = 0x7f1101cf;

    public static int upazila_bakshiganj = 0x7f1101d0;

    public static int upazila_coming_soon = 0x7f1101d1;

    public static int upazila_dewanganj = 0x7f1101d2;

    public static int upazila_islampur = 0x7f1101d3;

    public static int upazila_madarganj = 0x7f1101d4;

    public static int upazila_melandah = 0x7f1101d5;

    public static int upazila_sadar = 0x7f1101d6;

    public static int upazila_sarishabari = 0x7f1101d7;

    public static int update_notice = 0x7f1101d8;

    public static int user_type = 0x7f1101d9;

    public static int welcome_to_jamalpur = 0x7f1101da;

    public static int your_name = 0x7f1101db;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_OurJamalpur = 0x7f120077;

    public static int NavTextStyle = 0x7f120140;

    public static int Theme_OurJamalpur = 0x7f1202bf;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140001;

    private xml() {
    }
  }
}
