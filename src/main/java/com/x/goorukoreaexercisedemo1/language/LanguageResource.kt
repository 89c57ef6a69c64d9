/*
 * Stores every user-facing label in fourteen languages and packs them into languageListResource,
 * an array whose position N pairs country_code_N, the native name lang_N and a TitleMsg built from
 * one block of m_ constants. Each TitleMsg takes fourteen strings in one fixed order: the three
 * free titles, then the three plain titles, then buy-all, contact, the three numbered notes, the
 * loading text, and finally the vocabulary pair. All the constants are private top-level values,
 * so only this file can read them; other code sees them only through the public array. To add a
 * language, declare a full block with the same suffixes and append one Lang in that same argument
 * order.
 */
package com.x.goorukoreaexercisedemo1.language

/**
 * Each language's name as written in its own script. The suffix N is the position of the matching
 * Lang in languageListResource.
 */
private const val lang_0 = "English"
private const val lang_1 = "ภาษาไทย"
private const val lang_2 = "ລາວ"
private const val lang_3 = "ភាសាខ្មែរ"
/**
 * Holds two spellings of the name in one string, separated by a comma and a space, so it is wider
 * than the other entries when displayed.
 */
private const val lang_4 = "हिन्दी, हिंदी"
private const val lang_5 = "ngôn ngữ tiếng Việt"
private const val lang_6 = "Wikang Filipino"
private const val lang_7 = "සිංහල"
private const val lang_8 = "Монгол"
private const val lang_9 = "Oʻzbekcha"
private const val lang_10 = "नेपाली"
private const val lang_11 = "မြန်မာစာ"
private const val lang_12 = "Кыргыз тили"
private const val lang_13 = "বাংলা"

/**
 * Two-letter codes share their suffix with lang_N and become the first Lang argument. For example,
 * index 11 pairs MM with lang_11 and the m_MM_ block, although that block is declared after the VN
 * block, because the array follows the suffix numbers and not the order of the blocks below.
 */
private const val country_code_0 = "EN"
private const val country_code_1 = "TH"
private const val country_code_2 = "LA"
private const val country_code_3 = "KH"
/**
 * Pairs with lang_4 and the m_IN_ block. Nepali at index 10 also uses Devanagari but has its own
 * code and block.
 */
private const val country_code_4 = "IN"
private const val country_code_5 = "VN"
private const val country_code_6 = "PH"
private const val country_code_7 = "LK"
private const val country_code_8 = "MN"
private const val country_code_9 = "UZ"
private const val country_code_10 = "NP"
private const val country_code_11 = "MM"
private const val country_code_12 = "KG"
private const val country_code_13 = "BD"

//รับ
private const val m_EN_0 = "Real Test"
/**
 * Suffix 0 is the real-test title, 1 the exercise title and 1_listen its listening variant. Only
 * the English and Thai blocks give the listening title its own text; every other block repeats its
 * exercise string there.
 */
private const val m_EN_1 = "Exercise 960"
private const val m_EN_1_listen = "Exercise 960 Listen"

/**
 * These are declared after the plain titles, but every TitleMsg call passes the _free trio first
 * and the plain trio second. The argument order, not this declaration order, decides which slot
 * each string fills.
 */
private const val m_EN_0_free = "Real Test (Free)"
private const val m_EN_1_free = "Exercise 960 (Free)"
private const val m_EN_1_listen_free = "Exercise 960 Listen (Free)"

/**
 * Suffixes 2 to 6 are buy-all, contact and three notes. Every block keeps these numbers so the
 * array can pass them in identical slots.
 */
private const val m_EN_2 = "Buy All Exams"
private const val m_EN_3 = "contact"
/**
 * The list number is written into each note's text. Reordering the notes therefore means editing
 * the prefixes as well as the arguments.
 */
private const val m_EN_4 = "1) No Ads"
private const val m_EN_5 = "2) If there is a problem using this app, please contact us"
private const val m_EN_6 = "3) There is a video explaining the exam in Thai only"

/**
 * Passed in the slot after note 3 and before the vocabulary pair.
 */
private const val m_EN_load = "Loading"

/**
 * Most blocks reuse these exact English words for their own vocabulary pair; only the Thai block
 * has translated text.
 */
private const val m_EN_vocab = "Vocabulary"
private const val m_EN_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_TH_0 = "การทดสอบจริง"
/**
 * The Thai block is index 1 and gives the listening title distinct text, like the English block.
 */
private const val m_TH_1 = "แบบทดสอบ 960"
private const val m_TH_1_listen = "แบบทดสอบ 960 ฟัง"

private const val m_TH_0_free = "การทดสอบจริง (ฟรี)"
private const val m_TH_1_free = "แบบทดสอบ 960 (ฟรี)"
private const val m_TH_1_listen_free = "แบบทดสอบ 960 ฟัง (ฟรี)"

private const val m_TH_2 = "ซื้อข้อสอบทั้งหมด"
private const val m_TH_3 = "ติดต่อ"
private const val m_TH_4 = "1) ไม่มีโฆษณา"
private const val m_TH_5 = "2) หากมีปัญหาในการใช้งานแอปนี้โปรดติดต่อเรา"
private const val m_TH_6 = "3) มีวีดีโออธิบายเฉลยข้อสอบเป็น ภาษาไทยเพียงเท่านั้น"

/**
 * Passed in the same loading slot as m_EN_load, between note 3 and the vocabulary pair.
 */
private const val m_TH_load = "กำลังโหลด"


private const val m_TH_vocab = "คำศัพท์"
private const val m_TH_vocab_game = "เกมส์ทายคำศัพท์"
//จบ

//รับ
private const val m_LA_0 = "ການທົດສອບທີ່ແທ້ຈິງ"
private const val m_LA_1 = "ອອກກໍາລັງກາຍ 960"
/**
 * Same text as m_LA_1, so in Lao the exercise and listening slots show one label. The same holds
 * for the free pair below.
 */
private const val m_LA_1_listen = "ອອກກໍາລັງກາຍ 960"

private const val m_LA_0_free = "ການທົດສອບທີ່ແທ້ຈິງ (ຟຣີ)"
private const val m_LA_1_free = "ອອກກໍາລັງກາຍ 960 (ຟຣີ)"
private const val m_LA_1_listen_free = "ອອກກໍາລັງກາຍ 960 (ຟຣີ)"

private const val m_LA_2 = "ຊື້ການສອບເສັງທັງຫມົດ"
private const val m_LA_3 = "ຕິດຕໍ່"
private const val m_LA_4 = "1) ບໍ່ມີໂຄສະນາ"
private const val m_LA_5 = "2) ສໍາລັບບັນຫາໃດຫນຶ່ງໃນການນໍາໃຊ້ app ນີ້, ກະລຸນາຕິດຕໍ່ຫາພວກເຮົາ."
private const val m_LA_6 = "3) ວິດີໂອການອະທິບາຍການສອບເສັງສະເພາະທີ່ມີໃນພາສາໄທເທົ່ານັ້ນ."

private const val m_LA_load = "ກຳລັງໂຫຼດ"

/**
 * Left in English, like the vocabulary pair of every block except the Thai one.
 */
private const val m_LA_vocab = "Vocabulary"
private const val m_LA_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_KH_0 = "ការសាកល្បងពិត"
/**
 * The Khmer block is index 3, matching country_code_3.
 */
private const val m_KH_1 = "លំហាត់ 960"
private const val m_KH_1_listen = "លំហាត់ 960"

private const val m_KH_0_free = "ការសាកល្បងពិត (ឥតគិតថ្លៃ)"
private const val m_KH_1_free = "លំហាត់ 960 (ឥតគិតថ្លៃ)"
private const val m_KH_1_listen_free = "លំហាត់ 960 (ឥតគិតថ្លៃ)"

private const val m_KH_2 = "ទិញការប្រឡងទាំងអស់"
private const val m_KH_3 = "ទំនាក់ទំនង"
private const val m_KH_4 = "1) គ្មានការផ្សាយពាណិជ្ជកម្ម"
private const val m_KH_5 = "2) ប្រសិនបើមានបញ្ហាក្នុងការប្រើប្រាស់កម្មវិធីនេះ សូមទាក់ទងមកយើងខ្ញុំ"
private const val m_KH_6 = "3) មានវីដេអូពន្យល់អំពីការប្រឡងជាភាសាថៃតែប៉ុណ្ណោះ"

private const val m_KH_load = "កំពុង\u200bផ្ទុក"

private const val m_KH_vocab = "Vocabulary"
private const val m_KH_vocab_game = "Vocabulary (Game)"

//จบ

//รับ
private var m_IN_0 = "वास्तविक परीक्षण"
/**
 * The Hindi-script block is declared with private var rather than const val. Nothing in this file
 * reassigns these strings.
 */
private var m_IN_1 = "व्यायाम 960"
private var m_IN_1_listen = "व्यायाम 960"

private var m_IN_0_free = "वास्तविक परीक्षण (निःशुल्क)"
private var m_IN_1_free = "व्यायाम 960 (निःशुल्क)"
private var m_IN_1_listen_free = "व्यायाम 960 (निःशुल्क)"

private var m_IN_2 = "सभी परीक्षाएं खरीदें"
private var m_IN_3 = "संपर्क करें"
private var m_IN_4 = "1) कोई विज्ञापन नहीं"
private var m_IN_5 = "2) यदि इस ऐप का उपयोग करने में कोई समस्या है, तो कृपया हमसे संपर्क करें"
private var m_IN_6 = "3) केवल थाई भाषा में परीक्षा की व्याख्या करने वाला एक वीडियो है"

private var m_IN_load = "लोड हो रहा है"

private const val m_IN_vocab = "Vocabulary"
private const val m_IN_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_VN_0 = "Thử nghiệm thực tế"
/**
 * The Vietnamese block is index 5, placed after the Hindi block in the array.
 */
private const val m_VN_1 = "Bài tập 960"
private const val m_VN_1_listen = "Bài tập 960"

private const val m_VN_0_free = "Thử nghiệm thực tế (Miễn phí)"
private const val m_VN_1_free = "Bài tập 960 (Miễn phí)"
private const val m_VN_1_listen_free = "Bài tập 960 (Miễn phí)"

private const val m_VN_2 = "Mua tất cả bài kiểm tra"
private const val m_VN_3 = "liên hệ"
private const val m_VN_4 = "1) Không có quảng cáo"
private const val m_VN_5 = "2) Nếu có vấn đề khi sử dụng ứng dụng này, vui lòng liên hệ với chúng tôi"
private const val m_VN_6 = "3) Có video giải thích bài thi chỉ bằng tiếng Thái"

private const val m_VN_load = "Đang tải"

/**
 * Identical to the English pair, so this block shows English words for vocabulary.
 */
private const val m_VN_vocab = "Vocabulary"
private const val m_VN_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_MM_0 = "စစ်မှန်သော စမ်းသပ်မှု"
/**
 * Declared between the VN and KG blocks, but it reaches array index 11 through country_code_11.
 */
private const val m_MM_1 = "လေ့ကျင့်ခန်း 960"
private const val m_MM_1_listen = "လေ့ကျင့်ခန်း 960"

private const val m_MM_0_free = "စစ်မှန်သော စမ်းသပ်မှု (အခမဲ့)"
private const val m_MM_1_free = "လေ့ကျင့်ခန်း 960 (အခမဲ့)"
private const val m_MM_1_listen_free = "လေ့ကျင့်ခန်း 960 (အခမဲ့)"

private const val m_MM_2 = "စာမေးပွဲများအားလုံးကို ဝယ်ပါ"
private const val m_MM_3 = "အဆက်အသွယ်"
private const val m_MM_4 = "1) ကြော်ငြာမရှိပါ"
private const val m_MM_5 = "2) ဤအက်ပ်ကို အသုံးပြုရာတွင် ပြဿနာရှိပါက ကျွန်ုပ်တို့ထံ ဆက်သွယ်ပါ။"
private const val m_MM_6 = "3) စာမေးပွဲကို ထိုင်းဘာသာဖြင့်သာ ရှင်းပြထားသော ဗီဒီယိုတစ်ခု ရှိသည်"

private const val m_MM_load = "ဖွင့်နေသည်"

private const val m_MM_vocab = "Vocabulary"
private const val m_MM_vocab_game = "Vocabulary (Game)"

//จบ

//รับ
private const val m_KG_0 = "Чыныгы сыноо"
/**
 * In this block the number leads the word with a hyphen, and the free marker follows it, as in
 * 960-көнүгүү (акысыз).
 */
private const val m_KG_1 = "960-көнүгүү"
private const val m_KG_1_listen = "960-көнүгүү"

private const val m_KG_0_free = "Чыныгы сыноо (акысыз)"
private const val m_KG_1_free = "960-көнүгүү (акысыз)"
private const val m_KG_1_listen_free = "960-көнүгүү (акысыз)"

private const val m_KG_2 = "Бардык сынактарды сатып алуу"
private const val m_KG_3 = "байланыш"
private const val m_KG_4 = "1) Жарнамалар жок"
private const val m_KG_5 = "2) Бул колдонмону колдонууда көйгөй жаралса, биз менен байланышыңыз"
private const val m_KG_6 = "3) Тай тилинде гана экзаменди түшүндүргөн видео бар"

/**
 * Passed in the loading slot of the entry at index 12.
 */
private const val m_KG_load = "Жүктөө"

private const val m_KG_vocab = "Vocabulary"
private const val m_KG_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_PH_0 = "Tunay na Pagsubok"
/**
 * The Filipino block sits at index 6 of the array, despite being declared after KG.
 */
private const val m_PH_1 = "Ehersisyo 960"
private const val m_PH_1_listen = "Ehersisyo 960"

private const val m_PH_0_free = "Tunay na Pagsubok (Libre)"
private const val m_PH_1_free = "Ehersisyo 960 (Libre)"
private const val m_PH_1_listen_free = "Ehersisyo 960 (Libre)"

/**
 * Buy-all and contact stay in English here, matching m_EN_2 and m_EN_3 word for word; the notes
 * below are translated.
 */
private const val m_PH_2 = "Buy All Exams"
private const val m_PH_3 = "contact"
private const val m_PH_4 = "1) Walang Mga Ad"
private const val m_PH_5 = "2) Kung may problema sa paggamit ng app na ito, mangyaring makipag-ugnayan sa amin"
private const val m_PH_6 = "3) May video na nagpapaliwanag ng pagsusulit sa Thai lang"

private const val m_PH_load = "Naglo-load"

private const val m_PH_vocab = "Vocabulary"
private const val m_PH_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_LK_0 = "සැබෑ පරීක්ෂණය"
private const val m_LK_1 = "ව්\u200dයායාම 960"
private const val m_LK_1_listen = "ව්\u200dයායාම 960"

private const val m_LK_0_free = "සැබෑ පරීක්ෂණය (නොමිලේ)"
private const val m_LK_1_free = "ව්\u200dයායාම 960 (නොමිලේ)"
private const val m_LK_1_listen_free = "ව්\u200dයායාම 960 (නොමිලේ)"

private const val m_LK_2 = "සියලු විභාග මිලදී ගන්න"
private const val m_LK_3 = "සම්බන්ධතා"
private const val m_LK_4 = "1) දැන්වීම් නැත"
private const val m_LK_5 = "2) මෙම යෙදුම භාවිතා කිරීමේ ගැටලුවක් තිබේ නම්, කරුණාකර අප අමතන්න"
private const val m_LK_6 = "3) තායි භාෂාවෙන් පමණක් විභාගය පැහැදිලි කරන වීඩියෝවක් ඇත"

/**
 * The loading text for index 7, paired with country_code_7.
 */
private const val m_LK_load = "පූරණය වෙමින්"

private const val m_LK_vocab = "Vocabulary"
private const val m_LK_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_MN_0 = "Бодит тест"
/**
 * The Mongolian block is index 8. Like KG, it puts the number before the word in the exercise
 * titles.
 */
private const val m_MN_1 = "960 дасгал"
private const val m_MN_1_listen = "960 дасгал"

private const val m_MN_0_free = "Бодит тест (Үнэгүй)"
private const val m_MN_1_free = "960 дасгал (Үнэгүй)"
private const val m_MN_1_listen_free = "960 дасгал (Үнэгүй)"

private const val m_MN_2 = "Бүх шалгалтыг худалдаж авах"
private const val m_MN_3 = "холбоо барих"
private const val m_MN_4 = "1) Зар байхгүй"
private const val m_MN_5 = "2) Хэрэв энэ программыг ашиглахад асуудал гарвал бидэнтэй холбоо барина уу"
private const val m_MN_6 = "3) Зөвхөн Тайланд хэл дээр шалгалтыг тайлбарласан видео байна"

private const val m_MN_load = "Ачааж байна"

private const val m_MN_vocab = "Vocabulary"
private const val m_MN_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_UZ_0 = "Haqiqiy test"
/**
 * The Uzbek block is index 9 and writes its titles in Latin script.
 */
private const val m_UZ_1 = "960-mashq"
private const val m_UZ_1_listen = "960-mashq"

private const val m_UZ_0_free = "Haqiqiy test (bepul)"
private const val m_UZ_1_free = "960-mashq (bepul)"
private const val m_UZ_1_listen_free = "960-mashq (bepul)"

private const val m_UZ_2 = "Barcha imtihonlarni sotib olish"
private const val m_UZ_3 = "kontakt"
private const val m_UZ_4 = "1) Reklamalar yo'q"
private const val m_UZ_5 = "2) Agar ushbu ilovadan foydalanishda muammo bo\u02bblsa, biz bilan bog\u02bblaning"
private const val m_UZ_6 = "3) Imtihonni faqat Tailand tilida tushuntiruvchi video bor"

private const val m_UZ_load = "Yuklanmoqda"

private const val m_UZ_vocab = "Vocabulary"
private const val m_UZ_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_NP_0 = "वास्तविक परीक्षण"
private const val m_NP_1 = "व्यायाम 960"
private const val m_NP_1_listen = "व्यायाम 960"

/**
 * Writes the free marker with an ASCII colon in नि:शुल्क, while the Hindi block uses the visarga
 * sign in निःशुल्क. The two look alike but are different code points, so text comparison between
 * them fails.
 */
private const val m_NP_0_free = "वास्तविक परीक्षण (नि:शुल्क)"
private const val m_NP_1_free = "व्यायाम 960 (नि:शुल्क)"
private const val m_NP_1_listen_free = "व्यायाम 960 (नि:शुल्क)"

private const val m_NP_2 = "सबै परीक्षाहरू किन्नुहोस्"
private const val m_NP_3 = "सम्पर्क"
/**
 * This block numbers its notes with Devanagari digits १ to ३ instead of ASCII 1 to 3. Any code
 * that matches the prefix text must allow for both.
 */
private const val m_NP_4 = "१) कुनै विज्ञापन छैन"
private const val m_NP_5 = "२) यदि यो एप प्रयोग गरेर समस्या छ भने, कृपया हामीलाई सम्पर्क गर्नुहोस्"
private const val m_NP_6 = "३) थाई भाषामा मात्र परीक्षा व्याख्या गर्ने एउटा भिडियो छ"

private const val m_NP_load = "लोड गर्दै"

private const val m_NP_vocab = "Vocabulary"
private const val m_NP_vocab_game = "Vocabulary (Game)"
//จบ

//รับ
private const val m_BD_0 = "বাস্তব পরীক্ষা"
/**
 * The Bengali block is the last array entry, at index 13. A new language would take suffix 14 and
 * its Lang would go after this one.
 */
private const val m_BD_1 = "ব্যায়াম 960"
private const val m_BD_1_listen = "ব্যায়াম 960"

private const val m_BD_0_free = "বাস্তব পরীক্ষা (ফ্রি)"
private const val m_BD_1_free = "ব্যায়াম 960 (ফ্রি)"
private const val m_BD_1_listen_free = "ব্যায়াম 960 (ফ্রি)"

private const val m_BD_2 = "সমস্ত পরীক্ষা কিনুন"
private const val m_BD_3 = "যোগাযোগ"
private const val m_BD_4 = "1) কোন বিজ্ঞাপন নেই"
private const val m_BD_5 = "2) এই অ্যাপটি ব্যবহার করে কোনো সমস্যা হলে, অনুগ্রহ করে আমাদের সাথে যোগাযোগ করুন"
private const val m_BD_6 = "3) শুধুমাত্র থাই ভাষায় পরীক্ষা ব্যাখ্যা করার একটি ভিডিও আছে"

/**
 * Passed in the loading slot of the final entry, before the English vocabulary pair.
 */
private const val m_BD_load = "লোড হচ্ছে"

private const val m_BD_vocab = "Vocabulary"
private const val m_BD_vocab_game = "Vocabulary (Game)"
//จบ

val languageListResource = arrayOf(
    Lang(country_code_0, lang_0, TitleMsg(
            m_EN_0_free,
            m_EN_1_free,
            m_EN_1_listen_free,

            m_EN_0,
            m_EN_1,
            m_EN_1_listen,

            m_EN_2,
            m_EN_3,
            m_EN_4,
            m_EN_5,
            m_EN_6,
            m_EN_load,

            m_EN_vocab,
            m_EN_vocab_game
    )),
    Lang(country_code_1, lang_1, TitleMsg(
            m_TH_0_free,
            m_TH_1_free,
            m_TH_1_listen_free,

            m_TH_0,
            m_TH_1,
            m_TH_1_listen,

            m_TH_2,
            m_TH_3,
            m_TH_4,
            m_TH_5,
            m_TH_6,
            m_TH_load,

            m_TH_vocab,
            m_TH_vocab_game
    )),
    Lang(country_code_2, lang_2, TitleMsg(
            m_LA_0_free,
            m_LA_1_free,
            m_LA_1_listen_free,

            m_LA_0,
            m_LA_1,
            m_LA_1_listen,

            m_LA_2,
            m_LA_3,
            m_LA_4,
            m_LA_5,
            m_LA_6,
            m_LA_load,

            m_LA_vocab,
            m_LA_vocab_game
    )),
    Lang(country_code_3, lang_3, TitleMsg(
            m_KH_0_free,
            m_KH_1_free,
            m_KH_1_listen_free,

            m_KH_0,
            m_KH_1,
            m_KH_1_listen,

            m_KH_2,
            m_KH_3,
            m_KH_4,
            m_KH_5,
            m_KH_6,
            m_KH_load,

            m_KH_vocab,
            m_KH_vocab_game
    )),
    Lang(country_code_4, lang_4, TitleMsg(
            m_IN_0_free,
            m_IN_1_free,
            m_IN_1_listen_free,

            m_IN_0,
            m_IN_1,
            m_IN_1_listen,

            m_IN_2,
            m_IN_3,
            m_IN_4,
            m_IN_5,
            m_IN_6,
            m_IN_load,

            m_KH_vocab,
            m_KH_vocab_game
    )),
    Lang(country_code_5, lang_5, TitleMsg(
            m_VN_0_free,
            m_VN_1_free,
            m_VN_1_listen_free,

            m_VN_0,
            m_VN_1,
            m_VN_1_listen,

            m_VN_2,
            m_VN_3,
            m_VN_4,
            m_VN_5,
            m_VN_6,
            m_VN_load,

            m_VN_vocab,
            m_VN_vocab_game
    )),
    Lang(country_code_6, lang_6, TitleMsg(
            m_PH_0_free,
            m_PH_1_free,
            m_PH_1_listen_free,

            m_PH_0,
            m_PH_1,
            m_PH_1_listen,

            m_PH_2,
            m_PH_3,
            m_PH_4,
            m_PH_5,
            m_PH_6,
            m_PH_load,

            m_PH_vocab,
            m_PH_vocab_game
    )),
    Lang(country_code_7, lang_7, TitleMsg(
            m_LK_0_free,
            m_LK_1_free,
            m_LK_1_listen_free,

            m_LK_0,
            m_LK_1,
            m_LK_1_listen,

            m_LK_2,
            m_LK_3,
            m_LK_4,
            m_LK_5,
            m_LK_6,
            m_LK_load,

            m_LK_vocab,
            m_LK_vocab_game
    )),
    Lang(country_code_8, lang_8, TitleMsg(
            m_MN_0_free,
            m_MN_1_free,
            m_MN_1_listen_free,

            m_MN_0,
            m_MN_1,
            m_MN_1_listen,

            m_MN_2,
            m_MN_3,
            m_MN_4,
            m_MN_5,
            m_MN_6,
            m_MN_load,

            m_MN_vocab,
            m_MN_vocab_game
    )),
    Lang(country_code_9, lang_9, TitleMsg(
            m_UZ_0_free,
            m_UZ_1_free,
            m_UZ_1_listen_free,

            m_UZ_0,
            m_UZ_1,
            m_UZ_1_listen,

            m_UZ_2,
            m_UZ_3,
            m_UZ_4,
            m_UZ_5,
            m_UZ_6,
            m_UZ_load,

            m_UZ_vocab,
            m_UZ_vocab_game
    )),
    Lang(country_code_10, lang_10, TitleMsg(
            m_NP_0_free,
            m_NP_1_free,
            m_NP_1_listen_free,

            m_NP_0,
            m_NP_1,
            m_NP_1_listen,

            m_NP_2,
            m_NP_3,
            m_NP_4,
            m_NP_5,
            m_NP_6,
            m_NP_load,

            m_NP_vocab,
            m_NP_vocab_game
    )),
    Lang(country_code_11, lang_11, TitleMsg(
            m_MM_0_free,
            m_MM_1_free,
            m_MM_1_listen_free,

            m_MM_0,
            m_MM_1,
            m_MM_1_listen,

            m_MM_2,
            m_MM_3,
            m_MM_4,
            m_MM_5,
            m_MM_6,
            m_MM_load,

            m_MM_vocab,
            m_MM_vocab_game
    )),
    Lang(country_code_12, lang_12, TitleMsg(
            m_KG_0_free,
            m_KG_1_free,
            m_KG_1_listen_free,

            m_KG_0,
            m_KG_1,
            m_KG_1_listen,

            m_KG_2,
            m_KG_3,
            m_KG_4,
            m_KG_5,
            m_KG_6,
            m_KG_load,

            m_KG_vocab,
            m_KG_vocab_game
    )),
    Lang(country_code_13, lang_13, TitleMsg(
            m_BD_0_free,
            m_BD_1_free,
            m_BD_1_listen_free,

            m_BD_0,
            m_BD_1,
            m_BD_1_listen,

            m_BD_2,
            m_BD_3,
            m_BD_4,
            m_BD_5,
            m_BD_6,
            m_BD_load,

            m_BD_vocab,
            m_BD_vocab_game
    ))

)
