/*
 * Holds 158 string constants, each built during class initialization by wrapping a literal of hex
 * characters in a LazyString and calling getDecrypted. getDecrypted returns the given text
 * unchanged, so each field holds exactly its literal. The mode byte, the code and the CipherConfig
 * instance play no part in that value. The values come from method calls, so they are not
 * compile-time constants: other classes read them at run time, and the first access to any one of
 * them initializes the class, running every initializer in declaration order.
 */
package com.app.model;

/**
 * Initializers run top to bottom. An exception thrown by CipherConfig.getInstance or a LazyString
 * constructor would surface as ExceptionInInitializerError on first access, and later accesses
 * would then fail with NoClassDefFoundError.
 */
public class StringConstants {

	// Every constant is decrypted once, when the class is initialized.

	public static final String constantString001 = new LazyString("A97C5F1C1B7F95C88BBBBAD55CC9FB50", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * CipherConfig.getInstance is called once for each field here and below. LazyString's
	 * constructor ignores the result, so a null from it changes nothing.
	 */
	public static final String constantString002 = new LazyString("D23FEEA8A6BBDEEAD4322C8DADE6C35CB752191332D4C2CAA44B498E80A2F092", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * The LazyString is a temporary. Only the string it returns is kept, and the mode and code go
	 * with it.
	 */
	public static final String constantString003 = new LazyString("548242759B32104652CEF2B97AD7A0625B4C489B126E8722406B5145499AE257", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Mode 11 is the mode ProtocolUtil.skip treats as a string, but these values are never read
	 * from or written to a stream here.
	 */
	public static final String constantString004 = new LazyString("BBD422AAA2A4D70652E3D663DCB98C1E", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString005 = new LazyString("437112918F6EB38F551A747390E7600A", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString006 = new LazyString("B64E4AA3E5C2D2C579B11EDB4FCFB5DB", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString007 = new LazyString("012E6AEA733D5106D9416B35CF2E2F5B", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString008 = new LazyString("F2DD67FE0AF4D2BA311B688BBD70D7DE621E35DF4DC4996673CEC7E7100796FD", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * This literal is 160 characters long, and the field holds all 160 unchanged.
	 */
	public static final String constantString009 = new LazyString("8B0831548BC3BAE33E5396D8602B0F59F1F9BBB37F56D57BA65FF75B7D11E3DEB9F9CB2752EA0C762A3622EF6436DD70C5D867238A7BFD9E033B7341EEDBCF1BB1726C518B3AE4BBC138A61D878B5785", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString010 = new LazyString("D18A5A77C9F1EC9D04DA0E6ED6248C7DBD343BAF03418314FEBFEF108E793810", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * The same literal appears for constantString054 and constantString062. Java interns equal
	 * literals and LazyString returns the text it was given, so all three fields refer to one
	 * String object: equals and == both hold between them, and as keys in one map they collapse to
	 * a single entry.
	 */
	public static final String constantString011 = new LazyString("C614C7B4650B6AF34E112F17A6ECB247", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString012 = new LazyString("B46616C1485540D795D1932BEB3D9CF12630B1F092C95454831DB2D4585BD785", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString013 = new LazyString("E9292B6B74296BD21CCDA97AAAB93093", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString014 = new LazyString("926F888E5C330630DF0DF89020325193", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString015 = new LazyString("BA72B70D36D96459649BEA075ED64218", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString016 = new LazyString("5CF7D7C999405D600D5B7236260CDB67", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString017 = new LazyString("DC2247460BE7592D700C61E2C6384C78", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString018 = new LazyString("4F2E48372D60F75F8C8C758464B9E541", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString019 = new LazyString("F929475B9D7FC15D4C8313BC4E728638", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString020 = new LazyString("C29D2429C57A838F28B0B737D7243E9B", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString021 = new LazyString("C713B9C92E61F1AE25C24BD49E07F6BA", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString022 = new LazyString("E988A7323A77519F8B26E5A723D3F783", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString023 = new LazyString("4B0DF4B9E0CAB9D6FBBA1BC019EDEA93", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString024 = new LazyString("3CDC0D1525B68CB0E3934B896B6B3AC7", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString025 = new LazyString("B978951EA7E26B0B2E99275B391925C0D0AE560EF74E9EA0A4482289A3E429F9", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString026 = new LazyString("CE1C14E8C9AA2AE78D72CE811FC8C5FAA3A47C8AC44934F863A1B006D56EF6A1", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * A 96-character literal, kept whole in the field.
	 */
	public static final String constantString027 = new LazyString("11BCA038C34008439782313A18D4F9DDC7F779C4E68B0586C44C593A632F6146CDDE53370032CE03D21992B3DEEC26BE", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString028 = new LazyString("3DD2BD9F24C62BFD4A62F2679B21DE150948AE58B46A7485BE35981E2F539D27", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString029 = new LazyString("7A477A0CEB077B3EA951372CFA04C45A", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString030 = new LazyString("8069DAA1D86726054A2BE18E6FCAD69F", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString031 = new LazyString("1E017F7DA45E75CF49436C57A9CBA91D", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString032 = new LazyString("DD8F8F55E155DF1FA80F6B2BF5015D85", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Equal to the literal of constantString077, so the two fields refer to the same interned
	 * String, and == between them is true.
	 */
	public static final String constantString033 = new LazyString("95118038739A685A9BD01C634850A0C8", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString034 = new LazyString("C2B2F78AC7B422607930BC1F116CE4AF01A0854D43C51C405E2B2F6C565C1AA0C6F82C39FFD51069D0C0694E86DF189C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString035 = new LazyString("F0B53C769CD9F4829FE42611DFEBC35C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString036 = new LazyString("7AD98C240E265C89C456A976940D5C0B", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString037 = new LazyString("7A54AD21AA636FAC8ED91D34B6992880", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString038 = new LazyString("CF1A4BCCB28FAE3F145B943F8801BE65", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString039 = new LazyString("1437620467D029041E4E6261145B1FE8", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString040 = new LazyString("692C2825CCE295967409BF0DFA314825", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString041 = new LazyString("1ACAAEB0544FA33E376DC38E8928614E", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString042 = new LazyString("0CC6B728879271A57539A4829341FC70FD0C51306703FBC135B772174B45CB80", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString043 = new LazyString("D88E975D0ECE9D599F3C76041EDC810C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString044 = new LazyString("BA88EAD72BCEBAF8328404B9403F9131", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString045 = new LazyString("B160A2224BF191E79F9D7338A9EC2295", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString046 = new LazyString("2850D8A78C127C198B7B5A7FB0BB458A120D3142B16BBF293490E5D2A8A95EBA", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * A 128-character literal. Its length has no effect on how it is built.
	 */
	public static final String constantString047 = new LazyString("90FCD97E6A4C20FC6FC56AB8C9EDD5C5EB88D700291F2AD3D86A0C0A10C280A644D598CE3D1882E3FC9B48DB6C17AFAB602CF845A882BE8719BE72CBB09EC26C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString048 = new LazyString("0259B43DE7890BD1A2557C4B3FE02CA7", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString049 = new LazyString("246FE6B20019878512EFAEB21AF93894DE5905C5D08F39458C3B9CBC430E8DB0", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString050 = new LazyString("0F3C716F8340D8C16BEBEF7D5B73AC44", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString051 = new LazyString("8CA1BDD5731AE632440AA19DAACC068BCEA3C53FD3F6E8D69015ABFE09984023CB48B751455A1588709E22D97B3C0397", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * The first 32 characters of this literal match those of constantString034; the rest differs,
	 * so the two are distinct inputs despite the shared start.
	 */
	public static final String constantString052 = new LazyString("C2B2F78AC7B422607930BC1F116CE4AFC8D03FE45DDD756398CBADEAACEEE2BB1B062E9F0D5C4D92BD9F463BD5715168", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * The value is non-null and non-empty, since getDecrypted substitutes an empty string only for
	 * null text and this literal is non-empty.
	 */
	public static final String constantString053 = new LazyString("BC4F1E42B85A8B94DDD77CAF192BD7ADED6D1D405F22B60D2D29B8BF3F516B7A", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * This literal is character for character the same as the ones for constantString011 and
	 * constantString062, and all three pass the same byte, short and config. The three fields are
	 * built from identical input, so editing one literal does not change the other two.
	 */
	public static final String constantString054 = new LazyString("C614C7B4650B6AF34E112F17A6ECB247", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString055 = new LazyString("3DF0D1CF301EDBE761CBD0E699BA61C3B4E4E07E9C07CD78C45DD8F80C1D6CE9", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString056 = new LazyString("3BB0D50068A0BE14288ABEF21C8CFCAFE709D248584D1A4C6E40D47A8381F4C2", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString057 = new LazyString("0892B3203EA800FFD7FCA76DB101A385", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString058 = new LazyString("739C838BA6CA6656AF1B01C7A5C81585", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString059 = new LazyString("EEB36C1BF1CAFE2B981DF27391C6C0BA", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString060 = new LazyString("1CBFE64CD417679EEA232582D0EED757", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString061 = new LazyString("8DDCD00C6E4ED0F2D8ADD916BDDBE1BD", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Same literal and arguments as constantString011 and constantString054.
	 */
	public static final String constantString062 = new LazyString("C614C7B4650B6AF34E112F17A6ECB247", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString063 = new LazyString("CF5BCED0A68B91CE3C203A865B212F754CAB82F81CA6996BE571A5C52145879F", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString064 = new LazyString("8DA3601D4BB5871D370F152E4D4448046629EB1BB41589BCFC74F352A84D597E", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString065 = new LazyString("F8FDB24ED6D3BDF07043D33365FDA5CE", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * The fields are final and String is immutable, so once initialization finishes, these values
	 * cannot change for the life of the class.
	 */
	public static final String constantString066 = new LazyString("1FB019860879CA67DCBB562BF3B5C4AE5A6B9B60BAB20A73F83E95AB0C77B783", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString067 = new LazyString("59BAE69B59C10454C7496C938E503FA944B766C339B060FDD5C5561955D11D25", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString068 = new LazyString("3D18D2B2405FD1D660E220FC78E41020", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString069 = new LazyString("14F1B265E3E22B116B17698DDE970984A4F1387D1CCC25FCD26C758377B0756C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString070 = new LazyString("F520F6CB9C932A286C2EC5FCC2127174A3371A2327B6DCD733DEE5E65415770E", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString071 = new LazyString("64F793FDC8A1B30FADE775DD3971268189FE4E95479EA0C79EE9B992EC4D888C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString072 = new LazyString("C93C2477DC76E2680DD68C863571DA6E2B5313287EFF539D519AD8610020C3C6", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString073 = new LazyString("367C211138CAA6544D0BE10245FE5CD7A9301AA840416D0239FF07347D917E28", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString074 = new LazyString("480E931C6AF11F3B1255B0F544E29B4FD1D1B50696A659547BD9B8389C02FDC9", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString075 = new LazyString("2C3429A74EDADEEE61A211A269F2F9AA", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString076 = new LazyString("96DF51A05C0C23AAF074E5C704C55443", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Same literal and arguments as constantString033. The two fields are built from identical
	 * input, and each literal must be edited on its own.
	 */
	public static final String constantString077 = new LazyString("95118038739A685A9BD01C634850A0C8", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString078 = new LazyString("F42E3F93A66B348C0EEB71049BD6ED20", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString079 = new LazyString("804DDF9C20635E136632B234785519F2", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString080 = new LazyString("1BC957C1A50DCC94D2F2C87964EB0621", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString081 = new LazyString("36C16FE864E26913F73A847AB8A33E61", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString082 = new LazyString("67321FBF8D3E3CD8F329513E26E88C82", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString083 = new LazyString("BA72CE957223303B60F18F6BD3AE6833", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString084 = new LazyString("5DED4817FB2CEDB15B2895BBD21DDFEA", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString085 = new LazyString("D31899A38594FC2845A946B91D32659A", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * A 96-character literal, built the same way as the shorter ones.
	 */
	public static final String constantString086 = new LazyString("4317A10E4777A3B0DE7507342ECFAF6292D4618F82F7342C34D5154AA9A7A09EF0FCC1E41272A093E5AAF552D3327FC8", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString087 = new LazyString("11AE722CCA9365B1C3C15C29A9619A64C498B75FC80FBA8EA01DDFE12D799FED", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString088 = new LazyString("342AE03181D5BCA8535F8434EDD7368F", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString089 = new LazyString("7BF31450C7388A383D8E2A8BE16016BA73FBC481C69244D88886FE099215C52924735A62353C55CB059459BB11A15328F6F83367049A2BEEDD35489E4D137134", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Shares its first 64 characters with constantString089 and differs only after that. When
	 * copying or comparing these, check the tail.
	 */
	public static final String constantString090 = new LazyString("7BF31450C7388A383D8E2A8BE16016BA73FBC481C69244D88886FE099215C529CE804DE15D71F0692C72E3D53D8FE5C1BE3B59359B2BF2EDA3C24BE8832FD090", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Also 96 characters long. Equal length does not make literals related, and this one shares no
	 * opening with its neighbours.
	 */
	public static final String constantString091 = new LazyString("5195B757F351AE027AC9F8EC206879B3D43E57E954BE8E1DDAE0DFAA1F18E3D6F0474CF7606BF7403AE7C9F331B15920", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString092 = new LazyString("1946708B906CD5DFF593CC748A6E2EEF", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString093 = new LazyString("BB0FDC57419B7BC3BC697CE187E20CEC562E8EA1B564907DEB3346890EAF0C9DF8AB4F977B6D3750638CC2FF3D9D1B015238170D8C94A31D89C9935AEB91280C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString094 = new LazyString("3FDE9E7B6459C4F4D0BCE88730321BFB67FBE1C47CE9A3A906BD9CDD62E6A70344B960375F959C662DF534AF3FFF9F29510724678E2DF75830620F1EB22141D7", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString095 = new LazyString("A7BA9075FCCB41503E9BE287D4413EBEBF684B0A80D0773BF850FA46447CA416405FAC2226F2B604DDDBDC4FA9AE9C6199AFF2D50184B0B4D1E07846688ED70B", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString096 = new LazyString("01D25188A5BAB89B526FE59A44C0AB7983B2A2EC1BFC67157C960F6A372EFE12", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString097 = new LazyString("81C90245F9CD0DEF30E3BF147FED828275DE8AD3D0CF44808FA631E39919F9C7", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString098 = new LazyString("CCDD2A0687940B38CDF270CAE3DDFC636F577F152DB3F83885E68385A16A528D", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString099 = new LazyString("429FC9350222E29736621471E5667FED53D9BC8EA6BAEBFCA855AF4B3054FE88", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString100 = new LazyString("C26A00D06B260F53F29133EF4F18DAA18CB4B8726AE48668B5EBCB2A22117746", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString101 = new LazyString("0B80380229C5D32AC85D13F2F64B73084CAE54924C806EF74D619A33BC98A146", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString102 = new LazyString("98323BD3EEA4E1D2536BD5D930BFDBAA8ED0C0F5571D25A748814ABA03DE3987", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Shares its first 32 characters with constantString102 and differs after that.
	 */
	public static final String constantString103 = new LazyString("98323BD3EEA4E1D2536BD5D930BFDBAAD890B6F86D15948C0CDF826478B27FD4", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString104 = new LazyString("D1B334A7BE38BAC3FCE0745E5689D861A335D400857469450C6BDD6063EDE7CD", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString105 = new LazyString("06A4F7193E5F1405B6BE5C0A4C2C7F25", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString106 = new LazyString("42EC09C8957347F5CD9CC9123A7B57DD3FC7B83587A0893B7AAF02213F0B0CCF", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString107 = new LazyString("705BEECA74DC00463BF8F7AD61B6918A37C843F720A2807D45DD23880A72A5B2", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString108 = new LazyString("FC5AA11FFBA0DCCCE6466B02CE712C6D0E5FC232C95888F23DD672113612E11B", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString109 = new LazyString("0CF6E39811CEF472D42E81C898199C2D78D9B784221FBD2349DA4EAE6DD8E2CC", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString110 = new LazyString("E04CF443BDC0BCB1A0B90BFDDD470E9C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString111 = new LazyString("37F340040A76D573ECC862C9D47EC2A02DB64DF52D10AA0BAE2E56973B2984FB", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Shares its first 32 characters with constantString111 and differs after that.
	 */
	public static final String constantString112 = new LazyString("37F340040A76D573ECC862C9D47EC2A0FE4D0F9F9D26B39F77FAA0DDB9641110", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * constantString113 to constantString117 all start with the same 32 characters. 113 and 114
	 * match for their first 64 characters and differ only in the last 32, so a paste onto the
	 * wrong one of these five is easy to miss.
	 */
	public static final String constantString113 = new LazyString("77538E302F2C949C6A3E39A9499B5C35FCBCEECB56F5981CA81E1EA6772C13632815CF1DFABCC37C31AA440DAA4F8225", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString114 = new LazyString("77538E302F2C949C6A3E39A9499B5C35FCBCEECB56F5981CA81E1EA6772C1363DEB054026B463F1A313359E321E7B2C0", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString115 = new LazyString("77538E302F2C949C6A3E39A9499B5C35C1D79E37B934A9395B534F495B502058881441C9E36086821696F9DA3D7D41B4", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString116 = new LazyString("77538E302F2C949C6A3E39A9499B5C35422787903B45330C04D050CCE47A37E12B9AB8F3596300530A8FA3554467969E", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString117 = new LazyString("77538E302F2C949C6A3E39A9499B5C351E7B7020D40BBDD3F0164B0AD949B764BD2ABF51BEAB9E996BE2BACBE646E6B3", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * constantString118 to constantString122 all start with the same 32 characters and differ
	 * after that. 118, 120, 121 and 122 are 64 characters long and 119 is 96.
	 */
	public static final String constantString118 = new LazyString("58FBA1433173D8FDFF0A20B795742D59738026A164BF21728F23CC14266C0A12", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString119 = new LazyString("58FBA1433173D8FDFF0A20B795742D590CB640FF99ED19865DD357F76AFB145752CDF1B7AF299A3299DEC670F921AB9C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString120 = new LazyString("58FBA1433173D8FDFF0A20B795742D595AA17A75E716955C2A8731A41206A794", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString121 = new LazyString("58FBA1433173D8FDFF0A20B795742D59861BD5B8A3C3F648EFABB00097A370EF", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString122 = new LazyString("58FBA1433173D8FDFF0A20B795742D592FBF835334D3ACD960B2030665E57AD2", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * The literal uses only the characters 0 to 9 and A to F, as every literal here does. The
	 * field holds those characters and no bytes they might spell.
	 */
	public static final String constantString123 = new LazyString("E2599C85E17FEF6920B2E305619A7CEC", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString124 = new LazyString("2C32DDAEFB373D3B758EE8EDE368E73F10E4A46EB78E542A477AA05329B09891", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString125 = new LazyString("423512DB8F6DD79E3620D503F3D2B691E142CD837F989EF7BACE63BB3559FDD5", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString126 = new LazyString("323DFB7B81FE2334D06407830BB7BAC4806A339D90A34027415AF360ADA53AD0", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString127 = new LazyString("1B3CE875B48CA9E719507311C9CBE0BA", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString128 = new LazyString("679D6433BBCB8EAC2AC7734D48055A5C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString129 = new LazyString("7F066500CD3571F1CA4B958C1903A7F9D725CF5C4669B64532911CF61970F27C4C29AF3010702782200F78B99B97B8A5", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Shares its first 32 characters with constantString126 and differs after that.
	 */
	public static final String constantString130 = new LazyString("323DFB7B81FE2334D06407830BB7BAC47B3F15B4856E8C0119B83984B92B75C4", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString131 = new LazyString("2C0DF5071A85DC7E916A69F3302DE3ED", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString132 = new LazyString("669088BF49CD6A223C21BB57575B7848", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString133 = new LazyString("2D2C3D20E708EBE839C5AFEF2146A828", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString134 = new LazyString("DF333990CF285C66B9017B23803D71F5", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString135 = new LazyString("0A2443ABB60562E5472AE81D0DFB2646", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString136 = new LazyString("665829EF6C9C8AEDA2E68F8FA58B463F", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString137 = new LazyString("040B870254EDE8DEFEC628E75FA2DC1A", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString138 = new LazyString("BEE9A132456EDC935CD0201B79990892", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString139 = new LazyString("5FA24B9E0AA1D40AFBCB2B9465F96021", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString140 = new LazyString("E9C58E14EC3093D0DCE8C4714F207DB4", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString141 = new LazyString("D49B2227036482EE7B9260B918085590", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString142 = new LazyString("3420A362C58ED486EBB69DB8EE785A197066C97159C71C3C990E24F1F2BD7989", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString143 = new LazyString("36C7D6371AB89E6057EEA97F30A91C4FA066669622C79885916C5C1F5C24DF88", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString144 = new LazyString("35BF964D1A16B51919B237839B96A69DBE570D5C422FF7D2849932D4BE0D3F38", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString145 = new LazyString("3CCEFB920ABE38E65407A4B85BB30AF6DD7BFCC311ED316DD81DCFDE2A50C73B", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString146 = new LazyString("09A5EE170A91296A20C3D3A0426FB756", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString147 = new LazyString("E3098114737DA92FD7AFC06E812D21F8", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString148 = new LazyString("CE2910542F93A5047E69A25F61BD05D6", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString149 = new LazyString("329B092CD7BBAB29E4BB56C1FA941BE46ABA5A599CC6CBEC2D9FCF0E60289D20FB75FF6A2DAB12DD952E5FA2E8140034", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * Built in declaration order, so this field is assigned after every field above it within the
	 * same class initialization.
	 */
	public static final String constantString150 = new LazyString("C77C48048235017E0337F4F31B62CF8D3B861737779B74081663129B2A8A9E20", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString151 = new LazyString("385AD6070FB4C16B1E1CC5E49A9720EF", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString152 = new LazyString("B2B8F395053A68F824DCA3EEC3F97B6A9DACBB2FD4E5C08AEAAB2CBE7EFE52A3", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString153 = new LazyString("1044EFA0A9061AE66996504FDF367C39", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString154 = new LazyString("FD69BCE6A8207BA005C3FF66AF72E6D1", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString155 = new LazyString("A55607A772AB5787A4D521DE34599962", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString156 = new LazyString("37570645644B27A6A14AB7D75F333F41", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	public static final String constantString157 = new LazyString("973AA88EDCDF9863491935AF9758B5CA", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

	/**
	 * The last initializer. Once it runs, class initialization is complete and every constant in
	 * this class is readable.
	 */
	public static final String constantString158 = new LazyString("050172614FA3AC20C7B87675C4636C9C", (byte) 11, (short) 0, CipherConfig.getInstance()).getDecrypted();

}
