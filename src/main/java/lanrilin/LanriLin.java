/*
 * Builds a three-tab Swing window that searches the first 113 entries of the static gene arrays in
 * variables and Yeast, and shows each search's matches in a new dialog. The first tab matches
 * whitespace-separated gene names from two fields against two columns, using AND or OR and an
 * optional alteration filter. It copies the matching rows into the shared variables.transactions
 * array and shows them in a table whose link column starts an external browser. The second tab
 * matches one gene name against Yeast.CancerGene and fills Yeast.transactions_panel2 the same way.
 * The third tab opens a zoomable viewer for an image loaded from a URL.
 */
package lanrilin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

/**
 * A class that demonstrates the use of tabbed pane.
 */

class LanriLin extends JFrame {
	
	DefaultTableModel model;
	JTable table ;  
	/**
	 * Holds the tab panels; each createPage method builds one, and the constructor adds them as
	 * tab content.
	 */
	private JTabbedPane tabbedPane;
    private JPanel panel1,panel2,panel3;

  // 	constructor
    public LanriLin() {
		
      // 	set the title
		setTitle("NTU SL Database");
	
      // 	set size
		setSize(600, 400);
		
      // 	set location for the frame
	    setLocation(500, 400);
	    
	    //set background color
	    this.setBackground(Color.gray);
	    
     	// The BorderLayout lets the tabbed pane, placed in CENTER, fill the whole frame.
     	JPanel topPanel = new JPanel();
     	topPanel.setLayout(new BorderLayout());
     	getContentPane().add(topPanel);
    
     	// CALL Createpages method
     	createPage1();     
     	// Order matters: createPage3 first adds its button to panel2, so panel2 must already
     	// exist, and all three panels must exist before addTab below takes them.
     	createPage2();
     	createPage3();

     	// Create the tab pages
     	// create a tabbed pane
     	tabbedPane = new JTabbedPane();
     	tabbedPane.addTab("Cancer SL Pairs", panel1);
     	tabbedPane.addTab("Cancer SL Pairs inferred from Yeast", panel2);
    	tabbedPane.addTab("SL Pairs Network", panel3);
    	topPanel.add(tabbedPane, BorderLayout.CENTER);
				
    }
	
	/**
	 * Lays out the first tab with absolute bounds and wires its OK button to filter the pair table
	 * and open a result dialog.
	 */
	public void createPage1() {
		
		 panel1 = new JPanel();
		// the default layout is FlowLayout, which is left-justified, so components are placed by absolute bounds
		 panel1.setLayout(null);
    	 JLabel label1 = new JLabel("MutationGene");
    	 label1.setBounds(10, 35, 150, 50);
    	 panel1.add(label1);
         final JTextField mutationGeneField = new JTextField("BRCA1 ");
         mutationGeneField.setBounds(90, 35, 150, 50);
         panel1.add(mutationGeneField);
     	 JLabel label2 = new JLabel("TargetGene");
     	 label2.setBounds(330, 35, 150, 50);
     	 panel1.add(label2);
     	 final JTextField targetGeneField = new JTextField("PARP1");
     	 targetGeneField.setBounds(410, 35, 150, 50);
     	 panel1.add(targetGeneField);
     	 // The listener reads this by index, so index 0 means AND and index 1 means OR.
     	 final JComboBox operatorCombo = new JComboBox();
         operatorCombo.addItem("AND");
         operatorCombo.addItem("OR");
         operatorCombo.setBounds(250, 35, 70, 45);
         panel1.add(operatorCombo);
         JLabel label3 = new JLabel("Alteration");
         label3.setBounds(10, 87, 190, 50);
      	 panel1.add(label3);
         // The selected index is used directly as an index into variables.alterations, so this
         // item order must line up with that array; index 0, "Select", turns the filter off.
         final JComboBox alterationCombo = new JComboBox();
         alterationCombo .addItem("Select");
         alterationCombo .addItem("Overexpression");
         alterationCombo .addItem("Mutation");
         alterationCombo .addItem("activation");
         alterationCombo .addItem("Inactivation");
         alterationCombo .addItem("Deficient");
        
         alterationCombo.setBounds(90, 95, 90, 35);
         panel1.add(alterationCombo);
         
         JLabel label4 = new JLabel("Screening");
         label4.setBounds(10, 140, 190, 50);
         final JComboBox screeningCombo = new JComboBox();
         screeningCombo .addItem("Select");
         screeningCombo .addItem("shRNA");
         screeningCombo .addItem("siRNA");
         screeningCombo.setBounds(270, 150, 90, 35);
         JButton btn = new JButton("OK");
         btn.setBounds(240, 175, 70, 45);
         panel1.add(btn); 
         // action listener for the OK button
         
         btn.addActionListener(new ActionListener() {
             // Each click rescans all 113 rows, marks the matches, compacts them into
             // variables.transactions and opens a new dialog over that array.
             public void actionPerformed(ActionEvent ae) {
                String s1 = mutationGeneField.getText(); 
                // Splitting on runs of whitespace lets several genes be entered at once; for the
                // default "BRCA1 " the trailing empty piece is dropped, leaving the single token
                // "BRCA1".
                String []all_space_separated_substrings1 =s1.split("\\s+");  
  	 			int SubString1_Length = all_space_separated_substrings1.length;
  	 			String s2 = targetGeneField.getText(); 
 	            String []all_space_separated_substrings2 =s2.split("\\s+");  
 	   	    	int SubString2_Length = all_space_separated_substrings2.length;
 	   	    	int operatorIndex =operatorCombo.getSelectedIndex();
 	   	    	int alterationIndex =alterationCombo.getSelectedIndex();
	   	    	// Marks matched rows so that each row is copied once, even when several token
	   	    	// pairs match it; count tracks the number of distinct marked rows.
	   	    	int [] myIndexArray = new int[113];
	   	    	for (int i=0;i<113;i++){
	   	    		myIndexArray[i]=0;
	   	    	}
	   	    	int count = 0;
	   	    	//AND CASE
	   	    	if (operatorIndex==0)
	   	    	{
		   	    	// AND: a row matches when some token of the first field equals
		   	    	// SLTargetGenes[i] and some token of the second equals SLGenes[i], ignoring
		   	    	// case; for "BRCA1 BRCA2" and "PARP1", two token pairs are tried per row.
		   	    	for (int i=0; i<113;i++){
		   	    			if (i==112)
		   	    				System.out.print("doe");
		   	    			for (int index =0; index<SubString1_Length;index++){
		   	    				for (int index2 =0; index2<SubString2_Length;index2++){
		   	    					if ((all_space_separated_substrings1[index].equalsIgnoreCase(variables.SLTargetGenes[i])) && (all_space_separated_substrings2[index2].equalsIgnoreCase(variables.SLGenes[i])))
		   	    					{
		   	    						
										// With "Select" chosen, any gene match is kept with no
										// alteration check.
										if (alterationIndex==0)
										{
				   	    	   				    if (myIndexArray[i]!=1)
										   	    {
				   	    	   				    	myIndexArray[i]=1;
										   	    	count++;
										   	    }
										}
		   	    					else
		   	    					{
			   	    					// Otherwise the chosen alteration name must equal the
			   	    					// row's AltType, ignoring case.
			   	    					if (variables.alterations[alterationIndex].equalsIgnoreCase(variables.AltType[i]))
			   	    					{
			   	    	   				    if (myIndexArray[i]!=1)
										   	    {
				   	    	   				    	myIndexArray[i]=1;
										   	    	count++;
										   	    }
			   	    					}
		   	    					}//else ends here
		   	    					}
		   	    					}//index 2 loop ends here
		   	    	}//index 1 loop ends here
		   	    }//for i loop ends here
		   	}//if operatorIndex==0 loop
		   	else{
		   		// OR: a row matches when either token test succeeds, so one blank field still lets
		   		// the other field select rows.
		   		for (int i=0; i<113;i++){
		   	    	for (int index =0; index<SubString1_Length;index++){
			   	    				for (int index2 =0; index2<SubString2_Length;index2++){
			   	    					if ((all_space_separated_substrings1[index].equalsIgnoreCase(variables.SLTargetGenes[i])) || (all_space_separated_substrings2[index2].equalsIgnoreCase(variables.SLGenes[i])))
			   	    					{
			   	    						
			   	    	    				if (alterationIndex==0)
			   	    	    				{
			   	    		                	if (myIndexArray[i]!=1)
			   	    		                	{
			   	    		                		myIndexArray[i]=1;
			   	    		                		count++;
			   	    		                	}
			   	    	    				}
			   	    						else
			   	    						{
							   	    			if (variables.alterations[alterationIndex].equalsIgnoreCase(variables.AltType[i]))
					   	    	    			{
	 				   	   	    	   				    if (myIndexArray[i]!=1)
								   	    {
	 				   	    	   				    	myIndexArray[i]=1;
								   	    	count++;
								   	    }
				   	    					}
			   	    						}	
			   	    					}
			   	    					}
			   	    		 
		   	    	}
		   		}
		   	}//OR LOOP
		   	
		   	// Copies marked rows to the top of variables.transactions in table order; if rows 4
		   	// and 9 are marked, they land in rows 0 and 1 and index ends at 2, the number of
		   	// results.
		   	int index=0;
		   	for (int i=0;i<113;i++){
		   	      if (myIndexArray[i]==1){
		   	    	  variables.transactions[index][0]=variables.SLTargetGenes[i];
		   	    	  variables.transactions[index][1]=variables.SLGenes[i];
		   	    	  variables.transactions[index][2]=variables.AltType[i];
		   	    	  variables.transactions[index][3]=variables.CancerType[i];
		   	    	  variables.transactions[index][4]=variables.ScreeningMethod[i];
		   	    	  variables.transactions[index][5]=variables.Mechanism[i];
		   	    	  variables.transactions[index][6]=variables.Pathway[i];
		   	    	  variables.transactions[index][7]=variables.WebLink[i];

		   	    	  index=index+1;
		   	      }// if myIndexArray ==1
		   	}//for i loop for filling into results array
		   	
		   	

		   	JDialog f = new JDialog ();
		   	// The table reads the shared array directly, so it needs eight columns to match these
		   	// eight headings; the first field was compared with the column shown here as
		   	// MutationGene.
		   	JTable table = new JTable(variables.transactions,new String[] {"MutationGene", "TargetGene", "AltType","CancerType","ScreeningMethod","Mechanism","Pathways","WebLink"});
		   	table.setFont(new Font("Arial", Font.BOLD, 15));
		   	table.addMouseListener(new MouseAdapter(){ 	    
		   		public void mouseClicked(MouseEvent e){
		   		try {
		   			int rowIndex =  table.getSelectedRow() ;
		                    int colIndex = table.getSelectedColumn();
		                     // Column 7 is WebLink; the command is the browser path from the
		                     // lanrilin.browser system property, or the default path, then a space
		                     // and the clicked row's link, started as a separate process.
		                     if (colIndex == 7) {
		                    	// rows of the result table hold the filtered pairs, so take the link from that row
		                    	Runtime.getRuntime().exec(System.getProperty("lanrilin.browser", "c:/Program Files/Internet Explorer/iexplore") + " " + variables.transactions[rowIndex][7]);
		                    }             
		              } catch (IOException exc) {
		                    // A failed launch is only printed, and the dialog stays open.
		                    System.out.println(exc.toString());
		              }
		              	}     	 
		       	}); 
		   	f.add(new JLabel("List of all SL Pairs:", SwingConstants.CENTER), BorderLayout.NORTH);
		   	f.add(new JScrollPane(table));
		     f.setTitle("NTU SL Database");
		     // The preferred height covers only the filled rows, for example 3 results with
		     // 16-pixel rows give 48; pack uses it, but setSize below then fixes the dialog at
		     // 1170 by 150.
		     table.setPreferredSize(new Dimension(table.getPreferredSize().width,
		     table.getRowHeight()*index)); 
		     f.pack(); //depend on preferredSize
		     f.setSize(1170, 150);
		     f.setLocationRelativeTo(null);
		     f.setVisible(true);
		     // Closing a result dialog disposes only that dialog, so any number can be open at
		     // once.
		     f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		   	}	
         });
         
	}
	
	/**
	 * Lays out the second tab and wires its OK button to list the yeast-inferred pairs for one
	 * cancer gene.
	 */
	public void createPage2() {
		
		panel2 = new JPanel();
		// the default layout is FlowLayout, which is left-justified, so components are placed by absolute bounds
	    panel2.setLayout(null);
    	JLabel label1_panel2 = new JLabel("CancerGene");
    	label1_panel2.setBounds(50, 35, 150, 50);
    	panel2.add(label1_panel2);
        final JTextField field_panel2 = new JTextField("Atrx");
        field_panel2.setBounds(130, 35, 150, 50);
        panel2.add(field_panel2);
        
        JButton btn_panel2 = new JButton("OK");
        btn_panel2.setBounds(170, 105, 70, 45);
        panel2.add(btn_panel2); 
        // action listener for the OK button
        btn_panel2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                String s1_panel2 = field_panel2.getText(); 
	   	    	int [] myIndexArray = new int[113];
	   	    	for (int i=0;i<113;i++){
	   	    		myIndexArray[i]=0;
	   	    	}
	   	    	int count = 0;
		   	    for (int i=0; i<113;i++){
		   	    					// The field text is compared whole, not split or trimmed, so
		   	    					// "Atrx" matches but "Atrx " does not; each row is visited
		   	    					// once, so no duplicate check is needed.
		   	    					if ((s1_panel2.equalsIgnoreCase(Yeast.CancerGene[i])))
		   	    					{
		    	  					    	myIndexArray[i]=1;
					   	    				count++;
		   	    					}
		   	    					}
			   	

		   	
		   	// Compacts matched rows into Yeast.transactions_panel2, three columns each, and leaves
		   	// index as the number of results, used for the table height below.
		   	int index=0;
		   	for (int i=0;i<113;i++){
		   	      if (myIndexArray[i]==1){
		   	    	  Yeast.transactions_panel2[index][0]=Yeast.Human_Gene1_Yeast_Ortholog1[i];
		   	    	  Yeast.transactions_panel2[index][1]=Yeast.Human_Gene2_Yeast_Ortholog1[i];
		   	    	  Yeast.transactions_panel2[index][2]=Yeast.CancerGene[i];
		   	    	  index=index+1;
		   	      }// if myIndexArray ==1
		   	}//for i loop for filling into results array
		   	
		   	

		   	JDialog f1 = new JDialog ();
		   	
		   	JTable table = new JTable(Yeast.transactions_panel2,new String[] {"Human Gene1 (Yeast Ortholog1)", "Human Gene2 (Yeast Ortholog1)", "Remarks (Cancer gene)"});
		   	table.setFont(new Font("Arial", Font.BOLD, 15));
		   	f1.add(new JLabel("List of all Yeast SL Pairs:", SwingConstants.CENTER), BorderLayout.NORTH);
		   	f1.add(new JScrollPane(table));
		     f1.setTitle("NTU SL Database");
		     table.setPreferredSize(new Dimension(table.getPreferredSize().width,
		     table.getRowHeight()*index)); 
		     f1.pack(); //depend on preferredSize
		     f1.setSize(1170, 150);
		     f1.setLocationRelativeTo(null);
		     f1.setVisible(true);
		     f1.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
               }	
         });
         
	}
	
	/**
	 * Builds the third tab with one button that opens an image viewer with a zoom slider.
	 */
	public void createPage3() {
		
		
		panel3 = new JPanel();
		// the default layout is FlowLayout, which is left-justified, so components are placed by absolute bounds
		panel3.setLayout(null);
		
		JButton btn_panel3 = new JButton("SL Network");
		btn_panel3.setBounds(170, 105, 200, 40);
		panel2.add(btn_panel3);
       	btn_panel3.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
			    try {
			        // The image location comes from the lanrilin.networkImage system property,
			        // with the default URL used otherwise; a malformed URL throws
			        // MalformedURLException, an IOException, which the catch below handles.
			        URL networkImageUrl = new URL(System.getProperty("lanrilin.networkImage", "http://s0.uploads.im/riJjs.jpg"));
			        final JSlider slider = new JSlider(0, 1000, 500);
			        final ImageComponent image = new ImageComponent(networkImageUrl);
			        slider.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
			                // The zoom factor runs from 0 to 2 over the slider range: the starting
			                // value 500 gives 1.0 and 1000 gives 2.0.
			                image.setZoom((2d * slider.getValue()) / slider.getMaximum());
			            }
			        });

			        JFrame frame = new JFrame("Test");
			        frame.add(slider, BorderLayout.NORTH);
			        frame.add(new JScrollPane(image));
			        // Closing this viewer disposes only the viewer, not the main window.
			        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			        frame.setSize(400, 300);
			        frame.setVisible(true);
			    } catch (IOException exc) {
	                    // On an IOException the message is printed and no viewer window is shown.
	                    System.out.println(exc.toString());
	             }
		}
       	});
        // A Swing component has only one parent, so adding the button here takes it out of panel2
        // and it appears only on the third tab.
        panel3.add(btn_panel3);
	}
    /**
     * Builds and shows the main window; closing it ends the program, while the result dialogs and
     * viewers only dispose themselves.
     */
    public static void main(String[] args) {
        LanriLin mainFrame = new LanriLin();
        mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        mainFrame.setVisible(true);
      }
	  }
