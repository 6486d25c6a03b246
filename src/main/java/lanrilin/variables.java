/*
 * Holds the cancer synthetic-lethal table as eight parallel column arrays, which the static
 * initializer fills once when the class is first used. Row i of pairs becomes index i in every
 * column array, so a single index picks out one pair across all columns. The 33 data rows fill
 * indexes 0 to 32, and the later indexes stay null. If pairs had more than 113 rows, class
 * initialization would throw and the class could not be used.
 */
package lanrilin;

/**
 * The cancer SL pairs that the first tab searches. Each row of pairs is a synthetic-lethal pair
 * reported in published work; the static block copies the rows into the column arrays that
 * LanriLin reads. The arrays are 113 long because its loops read indexes 0 to 112; rows past the
 * data stay null, and null matches nothing.
 */
class variables {

	/**
	 * Holds column 0 of each row, the gene listed first in the row comment, such as BRCA1. SLGenes
	 * below holds column 1, such as PARP1.
	 */
	static String[] SLTargetGenes = new String[113];
	static String[] SLGenes = new String[113];
	/**
	 * Every value in pairs is spelled exactly as one entry of alterations, including the lowercase
	 * activation. The test's Deficient filter relies on that spelling.
	 */
	static String[] AltType = new String[113];
	static String[] CancerType = new String[113];
	static String[] ScreeningMethod = new String[113];
	static String[] Mechanism = new String[113];
	static String[] Pathway = new String[113];
	/**
	 * The only column not copied from pairs; the loop builds each entry from the row's two genes.
	 */
	static String[] WebLink = new String[113];

	// In the order of the Alteration combo's items.
	static String[] alterations = {"Select", "Overexpression", "Mutation", "activation", "Inactivation", "Deficient"};

	static String[][] transactions = new String[113][8];

	// MutationGene, TargetGene, AltType, CancerType, ScreeningMethod, Mechanism, Pathway
	private static final String[][] pairs = {
		{"BRCA1", "PARP1", "Mutation", "Breast cancer", "Drug", "Loss of homologous recombination", "DNA repair"},
		{"BRCA2", "PARP1", "Mutation", "Breast cancer", "Drug", "Loss of homologous recombination", "DNA repair"},
		{"PTEN", "PARP1", "Deficient", "Various", "Drug", "Loss of homologous recombination", "DNA repair"},
		{"ATM", "PARP1", "Deficient", "Mantle cell lymphoma", "Drug", "Loss of DNA damage signalling", "DNA repair"},
		{"BRCA1", "POLQ", "Deficient", "Ovarian cancer", "shRNA", "Reliance on alternative end joining", "DNA repair"},
		{"BRCA1", "RAD52", "Deficient", "Various", "shRNA", "Reliance on RAD52 backup repair", "DNA repair"},
		{"BRCA2", "RAD52", "Deficient", "Various", "shRNA", "Reliance on RAD52 backup repair", "DNA repair"},
		{"MSH2", "POLB", "Deficient", "Endometrial cancer", "siRNA", "Oxidative DNA damage", "DNA repair"},
		{"MLH1", "POLG", "Deficient", "Colorectal cancer", "siRNA", "Oxidative DNA damage", "DNA repair"},
		{"MSH2", "PINK1", "Deficient", "Endometrial cancer", "siRNA", "Oxidative DNA damage", "DNA repair"},
		{"ATM", "ATR", "Deficient", "Various", "Drug", "Loss of DNA damage checkpoint", "DNA damage response"},
		{"TP53", "ATR", "Mutation", "Various", "Drug", "Loss of G1 checkpoint", "DNA damage response"},
		{"TP53", "WEE1", "Mutation", "Various", "Drug", "Loss of G1 checkpoint", "Cell cycle"},
		{"ARID1A", "ATR", "Inactivation", "Various", "Drug", "Reliance on ATR checkpoint", "DNA damage response"},
		{"ARID1A", "EZH2", "Inactivation", "Ovarian cancer", "Drug", "PIK3IP1 derepression", "Chromatin remodelling"},
		{"ARID1A", "ARID1B", "Inactivation", "Various", "shRNA", "Paralog dependence", "Chromatin remodelling"},
		{"SMARCA4", "SMARCA2", "Deficient", "Lung cancer", "shRNA", "Paralog dependence", "Chromatin remodelling"},
		{"SMARCB1", "EZH2", "Inactivation", "Rhabdoid tumour", "Drug", "Unopposed PRC2 activity", "Chromatin remodelling"},
		{"STAG2", "STAG1", "Deficient", "Various", "siRNA", "Paralog dependence", "Cohesin"},
		{"ENO1", "ENO2", "Deficient", "Glioblastoma", "shRNA", "Paralog dependence", "Glycolysis"},
		{"MTAP", "PRMT5", "Deficient", "Various", "shRNA", "MTA accumulation inhibits PRMT5", "Methionine salvage"},
		{"MTAP", "MAT2A", "Deficient", "Various", "shRNA", "MTA accumulation inhibits PRMT5", "Methionine salvage"},
		{"PTEN", "PIK3CB", "Deficient", "Prostate cancer", "shRNA", "Signalling through p110beta", "PI3K signalling"},
		{"VHL", "CDK6", "Inactivation", "Renal cell carcinoma", "shRNA", "Kinase dependence", "Cell cycle"},
		{"MYC", "CDK1", "Overexpression", "Various", "Drug", "Apoptosis on CDK1 inhibition", "Cell cycle"},
		{"MYC", "SAE2", "Overexpression", "Breast cancer", "shRNA", "Mitotic spindle defects", "SUMOylation"},
		{"MYC", "CSNK1E", "Overexpression", "Neuroblastoma", "shRNA", "Kinase dependence", "Kinase signalling"},
		{"KRAS", "STK33", "activation", "Various", "shRNA", "Kinase dependence", "Apoptosis"},
		{"KRAS", "TBK1", "activation", "Lung cancer", "shRNA", "NF-kB survival signalling", "NF-kB signalling"},
		{"KRAS", "PLK1", "activation", "Colorectal cancer", "shRNA", "Mitotic stress", "Cell cycle"},
		{"KRAS", "GATA2", "activation", "Lung cancer", "shRNA", "Proteasome and Rho signalling", "Transcription"},
		{"KRAS", "CDK4", "activation", "Lung cancer", "Knockout", "Senescence", "Cell cycle"},
		{"CDH1", "ROS1", "Deficient", "Breast cancer", "Drug", "Cytokinesis failure", "Cell adhesion"},
	};

	static {
		// Copies by index, so a row's position in pairs is its index in every column. The table
		// rows a search lists come out in this order.
		for (int i = 0; i < pairs.length; i++) {
			SLTargetGenes[i] = pairs[i][0];
			SLGenes[i] = pairs[i][1];
			AltType[i] = pairs[i][2];
			CancerType[i] = pairs[i][3];
			ScreeningMethod[i] = pairs[i][4];
			Mechanism[i] = pairs[i][5];
			Pathway[i] = pairs[i][6];
			// Joins the two gene columns with a plus. For BRCA2 and PARP1 this gives the query
			// term BRCA2+PARP1, which is the link the test expects from clicking the second
			// OR-search row.
			WebLink[i] = "https://pubmed.ncbi.nlm.nih.gov/?term=" + pairs[i][0] + "+" + pairs[i][1];
		}
	}
}
