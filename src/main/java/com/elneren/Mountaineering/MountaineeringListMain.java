/*
 * Shows a fixed table of contents of eighteen sections as a full-screen list with a banner ad, and
 * lets the user open or email a section. getOrders builds the Trivia entries in display order, and
 * RiddleAdapter renders each one as a row with a description, a label and an icon chosen by that
 * label. A tap stores the 1-based row position in riddleNumber and starts Zoom with it as a string
 * extra. A long press stores the same field, then sendEmail uses readRiddle to pull that section's
 * text from the sections.txt asset. Row order, the label strings and the order of "G:" markers in
 * the asset must stay aligned, since rows are matched to labels by text and to sections by
 * position.
 */
package com.elneren.Mountaineering;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * The list is backed by riddleTypes, and riddleNumber carries the chosen row from the click
 * handlers to sendEmail and readRiddle.
 */
public class MountaineeringListMain extends ListActivity {

	
	/**
	 * Eighteen entries in row order; index i is row i and belongs to the text after the (i+1)-th
	 * "G:" marker in sections.txt.
	 */
	private ArrayList<Trivia> riddleTypes = null;
	private RiddleAdapter m_adapter;
	private AlertDialog diag4;
	/**
	 * 1-based position of the last tapped or long-pressed row, so row 0 gives 1.
	 */
	private int riddleNumber;
	
	private TextView title1;
	private TextView title2;
	
	public static ProgressDialog dialog;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       

        // The title feature is requested before setContentView because Android throws if window
        // features are requested after content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);       
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.mainlist);
        
        // getOrders assigns a new list to this field, so this empty list is replaced before any
        // adapter sees it.
        riddleTypes = new ArrayList<Trivia>();

		// This must run before the adapter is built. getOrders assigns a fresh list to riddleTypes
		// and the adapter keeps the reference it is given, so calling it later would leave the
		// adapter on the old empty list.
		this.getOrders();
		
		m_adapter = new RiddleAdapter(this, R.layout.row, riddleTypes);
		setListAdapter(m_adapter);
		
		
		title1=(TextView)findViewById(R.id.TextView01);	
		title1.setText("Military Mountaineering");
 	    title2=(TextView)findViewById(R.id.TextView02);	
		title2.setText("FM 3-97.61");
		
		m_adapter.notifyDataSetChanged();
		
		// A long press on a row sends that section by email.
		getListView().setOnItemLongClickListener((parent, view, position, id) -> {
			// Set before sendEmail because both it and readRiddle read the field instead of taking
			// the position as an argument; returning true marks the long press as handled.
			riddleNumber=position+1;
			sendEmail();
			return true;
		});
		
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
        
    }
    

    /**
     * Builds a plain-text send intent with an empty recipient list and the fixed subject. The body
     * is the row's label, a blank line and the section text from readRiddle, and the user picks an
     * app through a chooser. riddleNumber must lie between 1 and the list size for the get call to
     * succeed.
     */
    protected void sendEmail() {

		 
		 String[] mailto = { "" };
		       Intent sendIntent = new Intent(Intent.ACTION_SEND);
		       sendIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
		       sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Military Mountaineering");
		       String textString = readRiddle();
		       sendIntent.putExtra(Intent.EXTRA_TEXT, riddleTypes.get(riddleNumber-1).getRiddleTypeName() + "\n\n" + textString);
		       sendIntent.setType("text/plain");
		       startActivity(Intent.createChooser(sendIntent, "SendMessage"));

		    }

    
    /**
     * Scans sections.txt token by token and returns the text that follows the riddleNumber-th "G:"
     * marker, up to the next marker or the end of the file. Whitespace is collapsed, so each kept
     * token is followed by one space and each line read ends with a newline. Any exception is
     * caught, and the text gathered so far, possibly empty, is returned.
     */
    public String readRiddle() {
    
    	// Number of markers passed so far.
    	int tempRiddleNumber=0;
    	String s;
    	String temp;
    	String completeText="";
    	
    	try {
    		// The asset is decoded as UTF-8 and read one line at a time.
    		InputStream     is = getAssets().open("sections.txt");
    	    InputStreamReader isr = new InputStreamReader(is, Charset.forName("UTF-8"));
    	    BufferedReader  in = new BufferedReader(isr);
    		
    	   Boolean end=false;
    		while	(end==false)
    		{
    			s=in.readLine();
    			
    			if(s==null)
    				break;
    				
    			StringTokenizer st = new StringTokenizer(s);
    			
    			while(st.hasMoreTokens())
    			{
    				temp=st.nextToken();
    			
    				if(temp.compareTo("G:")==0)
    				{
    					// Markers before the target's predecessor are counted and the rest of
    					// their line is skipped. Trace with riddleNumber 2: the first marker lifts
    					// the count from 0 to 1 and that line is dropped.
    					if(tempRiddleNumber<riddleNumber-1)
    					{
    						tempRiddleNumber++;
    						
    						break;
    					}
    					else if(tempRiddleNumber!=riddleNumber)
    					{
    						// At this point the count becomes riddleNumber, the text collected
    						// after the previous marker is discarded, and the marker token itself
    						// is not kept. Continuing the trace, the second marker sets the count
    						// to 2 and clears the text.
    						tempRiddleNumber++;
    						completeText="";
    						continue;
    					}
    					else
    					{
    						// The marker after the target ends the section; with riddleNumber 2
    						// the third marker stops the scan, leaving the text between the second
    						// and third markers.
    						end=true;
    						break;
    						
    						
    					}
    						
    				}
    					
    				// Tokens are kept once the count reaches riddleNumber-1, so text after the
    				// previous marker is gathered too but is cleared at the target marker. Lines
    				// before that are dropped at their first token.
    				if(tempRiddleNumber>=riddleNumber-1)
    				{
    					
    					completeText=completeText.concat(temp + " ");
    					
    				}
    				else
    				{
    					break;
    				}
					
    			}
				// Added even for skipped lines, which has no effect on the result because
				// completeText is reset at the target marker.
				completeText=completeText.concat("\n");
    				
    			
    			}
    		
    		in.close();
    			

    	} catch (Exception e) 
    	{
        
    	}
    	return completeText;
    }
    
    
    
    @Override
   protected void onListItemClick(ListView l, View v, int position, long id) {
    	super.onListItemClick(l, v, position, id);
    	// riddleNumber is the 1-based row. The if chain maps 1 through 18 to the same number as
    	// text, and any other value leaves category empty.
    	riddleNumber=position+1;
    	
    	String category="";
    	
    	if(riddleNumber==1)
    		category="1";
    		
    	if(riddleNumber==2)
    		category="2";
    	
    	if(riddleNumber==3)
    		category="3";
    	
    	if(riddleNumber==4)
    		category="4";
    	
    	if(riddleNumber==5)
    		category="5";
    	
    	if(riddleNumber==6)
    		category="6";
    	
    	if(riddleNumber==7)
    		category="7";
    	
    	if(riddleNumber==8)
    		category="8";
    	
    	if(riddleNumber==9)
    		category="9";
    	
    	if(riddleNumber==10)
    		category="10";
    	
    	if(riddleNumber==11)
    		category="11";
    	
    	if(riddleNumber==12)
    		category="12";
    	
    	if(riddleNumber==13)
    		category="13";
    	
    	if(riddleNumber==14)
    		category="14";
    	
    	if(riddleNumber==15)
    		category="15";
    	
    	if(riddleNumber==16)
    		category="16";
    	
    	if(riddleNumber==17)
    		category="17";
    	
    	if(riddleNumber==18)
    		category="18";
    
		 // The section number reaches Zoom as the string extra "param1".
		 Bundle bundle = new Bundle();
		
		 bundle.putString("param1", category);
		
		 Intent i = new Intent(this, Zoom.class);
		 i.putExtras(bundle);
		 
		startActivity(i);
    	
    	
    }
    
    
    
    
    
    /**
     * Fills riddleTypes with the eighteen entries in display order. The name is the short label
     * shown as bottom text and matched by getView to pick the icon, and the description is the
     * title shown on top. Each entry's list position decides which "G:" section readRiddle returns
     * for it.
     */
    private void getOrders() {
			
			riddleTypes = new ArrayList<Trivia>();
			Trivia o1 = new Trivia();
			o1.setRiddleTypeName("Pre.");
			o1.setRiddleTypeDescrption("Preface");
			
			
			
			Trivia o2 = new Trivia();
			o2.setRiddleTypeName("Chapter 1");
			o2.setRiddleTypeDescrption("Mountain Terrain, Weather, and Hazards");
			
			Trivia o3 = new Trivia();
			o3.setRiddleTypeName("Chapter 2");
			o3.setRiddleTypeDescrption("Mountain Living");
			
			Trivia o4 = new Trivia();
			o4.setRiddleTypeName("Chapter 3");
			o4.setRiddleTypeDescrption("Mountaineering Equipment");
			
			Trivia o5 = new Trivia();
			o5.setRiddleTypeName("Chapter 4");
			o5.setRiddleTypeDescrption("Rope Management and Knots");		
			
			Trivia o6 = new Trivia();
			o6.setRiddleTypeName("Chapter 5");
			o6.setRiddleTypeDescrption("Anchors");
			
			Trivia o7 = new Trivia();
			o7.setRiddleTypeName("Chapter 6");
			o7.setRiddleTypeDescrption("Climbing");
			
			Trivia o8 = new Trivia();
			o8.setRiddleTypeName("Chapter 7");
			o8.setRiddleTypeDescrption("Rope Installations");
			
			Trivia o9 = new Trivia();
			o9.setRiddleTypeName("Chapter 8");
			o9.setRiddleTypeDescrption("Mountain Walking Techniques");
			
			Trivia o10 = new Trivia();
			o10.setRiddleTypeName("Chapter 9");
			o10.setRiddleTypeDescrption("Mountain Stream Crossing");	
			
			Trivia o11 = new Trivia();
			o11.setRiddleTypeName("Chapter 10");
			o11.setRiddleTypeDescrption("Movement Over Snow and Ice");
			
		
			Trivia o12 = new Trivia();
			o12.setRiddleTypeName("Chapter 11");
			o12.setRiddleTypeDescrption("Mountain Rescue and Evacuation");
			
			Trivia o13 = new Trivia();
			o13.setRiddleTypeName("Appendix A");
			o13.setRiddleTypeDescrption("Levels of Military Mountaineering");
			
			Trivia o14 = new Trivia();
			o14.setRiddleTypeName("Appendix B");
			o14.setRiddleTypeDescrption("Measurment Conversion Factors");
			
			Trivia o15 = new Trivia();
			o15.setRiddleTypeName("Appendix C");
			o15.setRiddleTypeDescrption("Avalanche Search and Rescue Techniques");
			
			Trivia o16 = new Trivia();
			o16.setRiddleTypeName("Gloss.");
			o16.setRiddleTypeDescrption("Glossary");
			
			Trivia o17 = new Trivia();
			o17.setRiddleTypeName("Ref.");
			o17.setRiddleTypeDescrption("References");
			
			Trivia o18 = new Trivia();
			o18.setRiddleTypeName("Auth.");
			o18.setRiddleTypeDescrption("Authentication");
			
			
			// The order of these calls is the row order, so o1 through o18 sit at positions 1 to
			// 18.
			riddleTypes.add(o1);
			riddleTypes.add(o2);
			riddleTypes.add(o3);
			riddleTypes.add(o4);
			riddleTypes.add(o5);
			riddleTypes.add(o6);
			riddleTypes.add(o7);
			riddleTypes.add(o8);
			riddleTypes.add(o9);
			riddleTypes.add(o10);
			riddleTypes.add(o11);
			riddleTypes.add(o12);
			riddleTypes.add(o13);
			riddleTypes.add(o14);
			riddleTypes.add(o15);
			riddleTypes.add(o16);
			riddleTypes.add(o17);
			riddleTypes.add(o18);

	}
    
    
    
    /**
     * Renders each Trivia as a row and keeps its own reference to the list so that getView can
     * read entries by position.
     */
    private class RiddleAdapter extends ArrayAdapter<Trivia> {

		private ArrayList<Trivia> items;

		public RiddleAdapter(Context context, int textViewResourceId,
				ArrayList<Trivia> items) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused, and row1 is inflated only when none is given. Every
			// field below is therefore set on each call to overwrite the previous row's values.
			View v = convertView;
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.row1, null);
			}
			Trivia o = items.get(position);
			if (o != null) {
			
				
				TextView tt = (TextView) v.findViewById(R.id.toptext);
				if (tt != null) {
					tt.setText(o.getRiddleTypeDescrption());
				}

				// This label is the value that the icon lookup below compares against.
				TextView tt1 = (TextView) v.findViewById(R.id.bottomtext);
				tt1.setText(o.getRiddleTypeName());
				

				
				ImageView vi = (ImageView) v.findViewById(R.id.mainlogo);
	           
	            Bitmap bmpCurrent = null;
	            
	            // Each label set in getOrders picks one drawable, compared while ignoring case.
	            // The checks are independent ifs, but at most one matches because the labels
	            // differ, and a label outside this set leaves bmpCurrent null.
	            if (tt1.getText().toString().equalsIgnoreCase("Pre.")) {
	            	 bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.a);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 1")) {
	            	bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.b);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 2")) {
	            	bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.c);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 3")) {
	               bmpCurrent = BitmapFactory.decodeResource(getResources(),
	                        R.drawable.d);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 4")) {
	            	bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.e);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 5")) {
	            	bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.f);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 6")) {
	            	 bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.g);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 7")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.h);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 8")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.i);
	            }
	            
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 9")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.j);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 10")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.k);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Chapter 11")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.l);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Appendix A")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.m);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Appendix B")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.n);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Appendix C")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.o);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Gloss.")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.p);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Ref.")) {
	                bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.q);
	            }
	            if (tt1.getText().toString().equalsIgnoreCase("Auth.")) {
	            	bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.r);
	            }
	            
	           
	            
	            // The drawable is set on every call, so a reused row does not keep the previous
	            // entry's icon.
	            BitmapDrawable bmd = new BitmapDrawable(bmpCurrent);
				vi.setImageDrawable(bmd);
			}
			return v;
		}
		/**
		 * Decodes a resource and scales it to exactly w by h pixels; width and height are scaled
		 * independently, so the image stretches if the aspect ratio differs.
		 */
		public Drawable resizeImage(Context ctx, int resId, int w, int h) {
			// load the origial Bitmap

			Bitmap BitmapOrg = BitmapFactory.decodeResource(ctx.getResources(),
					resId);

			int width = BitmapOrg.getWidth();
			int height = BitmapOrg.getHeight();
			int newWidth = w;
			int newHeight = h;

			// calculate the scale
			float scaleWidth = ((float) newWidth) / width;
			// For example, resizing a 200 by 100 bitmap to 50 by 50 gives a scaleWidth of 0.25 and
			// a scaleHeight of 0.5; the filter flag passed to createBitmap smooths the scaled
			// result.
			float scaleHeight = ((float) newHeight) / height;

			// create a matrix for the manipulation
			Matrix matrix = new Matrix();
			// resize the Bitmap
			matrix.postScale(scaleWidth, scaleHeight);

			// recreate the new Bitmap
			Bitmap resizedBitmap = Bitmap
					.createBitmap(BitmapOrg, 0, 0, width, height, matrix, true);

			// make a Drawable from Bitmap to allow to set the Bitmap
			// to the ImageView, ImageButton or what ever

			return new BitmapDrawable(resizedBitmap);

		}
	}
    
}
