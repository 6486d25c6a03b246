package lanrilin;

/**
 * The SL pairs inferred from yeast that the second tab searches. Each row of pairs is a pair
 * whose yeast orthologs are synthetic lethal and that published work tested in human cancer
 * cells; the static block copies the rows into the column arrays, 113 long like those of
 * variables.
 */
class Yeast {

	static String[] CancerGene = new String[113];
	static String[] Human_Gene1_Yeast_Ortholog1 = new String[113];
	static String[] Human_Gene2_Yeast_Ortholog1 = new String[113];

	static String[][] transactions_panel2 = new String[113][3];

	// CancerGene, Human Gene1 (Yeast Ortholog1), Human Gene2 (Yeast Ortholog1)
	private static final String[][] pairs = {
		{"RAD54B", "RAD54B (RDH54)", "FEN1 (RAD27)"},
		{"RAD54B", "RAD54B (RDH54)", "SOD1 (SOD1)"},
		{"BLM", "BLM (SGS1)", "SOD1 (SOD1)"},
		{"CKS1B", "CKS1B (CKS1)", "PLK1 (CDC5)"},
	};

	static {
		for (int i = 0; i < pairs.length; i++) {
			CancerGene[i] = pairs[i][0];
			Human_Gene1_Yeast_Ortholog1[i] = pairs[i][1];
			Human_Gene2_Yeast_Ortholog1[i] = pairs[i][2];
		}
	}
}
