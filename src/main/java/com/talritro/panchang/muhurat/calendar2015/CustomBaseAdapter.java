/*
 * Turns a list of string maps into calendar grid cells. getView sizes each cell from the given
 * width, colours the date red for Sundays and flagged holidays and blue otherwise, and blanks
 * cells whose date is "-". getCount follows the list size, while getItem returns null and
 * getItemId returns 0 for every position. A separate lookup maps a festival name to a drawable
 * resource ID. A private helper decodes resources at reduced size into an internal list.
 */
package com.talritro.panchang.muhurat.calendar2015;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomBaseAdapter extends BaseAdapter {
	
	
	/**
	 * Context used to get the layout inflater and, in decreaseImage, the resources to decode.
	 */
	Context con;
	LayoutInflater inflater;
	/**
	 * One map per grid cell, read by the keys MainActivity.Date, Day and Holiday_Flag. The
	 * constructor stores the caller's list reference, so later changes to that list reach getCount
	 * and getView.
	 */
	ArrayList<HashMap<String, String>> arrData;
	Drawable shape ;
	/**
	 * Width divided by 7 and by 5 to size every cell, in the pixel units that LayoutParams takes.
	 */
	int mobileWidth;
	
	/**
	 * Collects the bitmaps decoded by decreaseImage; it is a raw list and is only ever appended
	 * to.
	 */
	private ArrayList arlist;
	ArrayList arrImg;
	boolean isScrolled;
	
	/**
	 * The inflater is fetched once here and reused for every cell that getView creates.
	 */
	public CustomBaseAdapter(Context con,ArrayList<HashMap<String, String>> arrData,int mobilewidth) {
		this.con=con;
		inflater=(LayoutInflater) con.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		this.arrData=arrData;
		
		arlist=new ArrayList();

		this.mobileWidth=mobilewidth;
		
	}

	@Override
	public int getCount() {
		// One cell per map, including the "-" padding entries, so the grid's cell count always
		// equals the list size.
		return arrData.size();
	}

	@Override
	public Object getItem(int pos) {
		// No item object can be fetched by position through this adapter; callers must read
		// arrData directly.
		return null;
	}

	@Override
	public long getItemId(int pos) {
		// Every position reports the same ID, 0.
		return 0;
	}

	/**
	 * Caches the cell's two child views in the view's tag, so recycled cells skip findViewById.
	 */
	public class ViewHolder
	{
		TextView txtDate;
		RelativeLayout relMain;
	}
	
	@Override
	public View getView(int pos, View v, ViewGroup viewgrp) {
		ViewHolder holder;				
		if(v==null)
		{
			holder=new ViewHolder();					
			// The cell is inflated without a parent, and its size is set explicitly further down
			// on every call.
			v=inflater.inflate(R.layout.gridbox, null);
			
			holder.relMain=(RelativeLayout)v.findViewById(R.id.relmain);
			holder.txtDate=(TextView) v.findViewById(R.id.textView2);
			// The tag is what the else branch reads back when the view is recycled.
			v.setTag(holder);

		}
		else
		{			
			// A recycled view always carries the holder set above; any other tag type would fail
			// this cast.
			holder=(ViewHolder) v.getTag();
		}
				
		
		// Seven cells per row, each a bit taller than wide
		RelativeLayout.LayoutParams labelLayoutParams = new RelativeLayout.LayoutParams(mobileWidth/7,mobileWidth/5);
		// For example, a width of 1080 gives cells of 154 by 216 (1080/7 and 1080/5, truncated by
		// integer division).
		holder.relMain.setLayoutParams(labelLayoutParams);
		// The normal background is restored on every call. A recycled view may still carry the
		// blank background from an earlier "-" cell.
		holder.relMain.setBackgroundResource(R.drawable.datecellbkg);
		
		// pos must lie in 0..getCount()-1, or get throws IndexOutOfBoundsException.
		HashMap<String, String> tempMap=arrData.get(pos);


			
			// Every map needs a Date value, because equals is called on it and a missing key
			// throws NullPointerException. "-" marks a padding cell outside the month.
			if(tempMap.get(MainActivity.Date).equals("-"))
			{
				holder.relMain.setBackgroundResource(R.drawable.datecellbkg_blank);
			}
			
			// Day must equal "Sunday" exactly, and Holiday_Flag must equal "1". Either match turns
			// the text red. Both keys must be present in every map, padding cells included.
			if( tempMap.get(MainActivity.Day).equals("Sunday") ||  tempMap.get(MainActivity.Holiday_Flag).equals("1") )
			{
				holder.txtDate.setTextColor(Color.RED);

			}
			else
			{
				holder.txtDate.setTextColor(Color.BLUE);

			}
			
		
        // The single-argument setTextSize uses scaled pixels (sp).
        holder.txtDate.setTextSize(25);

        // A padding cell's text is cleared explicitly, so a recycled view does not keep an earlier
        // date number.
        if(tempMap.get(MainActivity.Date).equals("-"))
        {
        	holder.txtDate.setText("");
			
        }
        else
        {
        	holder.txtDate.setText(tempMap.get(MainActivity.Date));

			
        }


		
		
		return v;
	}	
	
	 /**
	  * For each resource this decodes twice with fresh options. The first pass, with
	  * inJustDecodeBounds, reads only the dimensions and returns no bitmap. The second decodes
	  * with inSampleSize set to scale. For example, a scale of 2 halves width and height, leaving
	  * a quarter of the pixels.
	  */
	 private void decreaseImage(ArrayList<Integer>  resource,int scale) { 
		 
		 for (int res : resource) {
				BitmapFactory.Options option=new BitmapFactory.Options();
			 option.inJustDecodeBounds=true;
			 BitmapFactory.decodeResource(con.getResources(),res, option);
			 option.inSampleSize=scale;
			 option.inJustDecodeBounds=false;
			 Bitmap bit=BitmapFactory.decodeResource(con.getResources(),res, option);
			 // Each call appends, so calling it repeatedly accumulates bitmaps in arlist.
			 arlist.add(bit);

		}
	}
	
	
	
	// Maps a festival name to its drawable, or 0 when there is none
	public int setLeftBottomImage(String imgname)
	{
		
		// 0 is returned when no name matches, which no drawable ID equals.
		int imageID=0;
		
		
	// Matching is exact and case-sensitive, and a null name throws NullPointerException. Where a
	// name appears more than once in the chain, the first matching branch supplies the result.
	if(imgname.equals("2016 Happy New Year"))
	{
		imageID=R.drawable.new_year;
	}

		else 	if(imgname.equals("Guru Govind Singh Jayanti"))
		{
			imageID=R.drawable.guru_govind_singh;
		}		
		else 	if(imgname.equals("Sakat Chauth"))
		{
			imageID=R.drawable.sakat_chauth;
		}
		else 	if(imgname.equals("Sankashti Chaturthi"))
		{
			// Several names share this drawable. "Sankashti Chaturthi", "Angarika Sankashti
			// Chaturthi", "Ganesh Chathurthi" and "Ganesh Chaturthi" all return ganesh_chaturthi.
			imageID=R.drawable.ganesh_chaturthi;
		}
		else 	if(imgname.equals("Angarika Sankashti Chaturthi"))
		{
			imageID=R.drawable.ganesh_chaturthi;
		}		else 	if(imgname.equals("Swami Vivekanand Jayanti"))
		{

			imageID=R.drawable.swami_vivekanand;
		}
		else if(imgname.equals("Bhogi"))
		{
			imageID=R.drawable.bhogi;
		}else if(imgname.equals("Makar Sakranti"))
		{

			imageID=R.drawable.makarsankranti;
		}
		else if(imgname.equals("Thiruvalluvar Day"))
		{
			imageID=R.drawable.thiruvalluvar_day;
		}		else if(imgname.equals("Subhas Chandra Bose Jayanti"))
		{
			imageID=R.drawable.subhashchandra_boss;
		}

		else if(imgname.equals("Vasant Panchami"))
		{

			imageID=R.drawable.vasant_panchmi;
		}

		else if(imgname.equals("Statehood Day"))
		{

			imageID=R.drawable.statehood_day;
		}

		else if(imgname.equals("Republic Day"))
		{
			imageID=R.drawable.republic_day;
		}
		
		else if(imgname.equals("Bhishma Ashtami"))
		{
			imageID=R.drawable.bhishma_ashtami;
		}
		
		else if(imgname.equals("Bhishma Ekadasi"))
		{				
			imageID=R.drawable.bhishma_ekadashi;
		}		else if(imgname.equals("Magha Purnima"))
		{
			imageID=R.drawable.magha_purnima;
		}
		else if(imgname.equals("Kumbha Sankranti"))
		{
			imageID=R.drawable.kumbha_sankranti;
		}
		else if(imgname.equals("Valentine's Day"))
		{
			imageID=R.drawable.valentines_day;
		}	
		
		
		else if(imgname.equals("Vijaya Ekadashi"))
		{
			imageID=R.drawable.vijaya_ekadashi;
		}
		else if(imgname.equals("Maha Shivrathri"))
		{
			imageID=R.drawable.maha_shivratri;
		}else if(imgname.equals("Chhatrapati Shivaji Maharaj Jayanti"))
		{

			imageID=R.drawable.chhatrapati_shivaji;
		}	else if(imgname.equals("Amalaki Ekadashi"))
		{
			imageID=R.drawable.amalaki_ekadasi;

		}		else if(imgname.equals("Holika Dahan"))
		{

			imageID=R.drawable.holika_dahan;
		}	
		else if(imgname.equals("Rangwali Holi"))
		{
			imageID=R.drawable.rangavali_holi;

		}
		else if(imgname.equals("International Women's Day"))
		{
			imageID=R.drawable.internation_womens_day;

		}
		
		
		else if(imgname.equals("Meena Sankranti"))
		{
			imageID=R.drawable.meena_sankranti;
		}
	
	else if(imgname.equals("Papmochani Ekadashi"))
	{

		imageID=R.drawable.pampochani_ekadashi;

	}
		
		else if(imgname.equals("Papmochani Ekadashi"))
		{

			imageID=R.drawable.pampochani_ekadashi;

		}

		
		else if(imgname.equals("Surya Grahan"))
		{

			imageID=R.drawable.surya_grahan;

		}
		
		else if(imgname.equals("Gudi Padwa"))
		{
			imageID=R.drawable.gudi_padwa;

		}
		
		else if(imgname.equals("Gauri Puja"))
		{
			imageID=R.drawable.gauri_pooja;

		}
		
		else if(imgname.equals("Yamuna Chhath"))
		{
			imageID=R.drawable.yamuna_chhath;
		}
		
		else if(imgname.equals("Rama Navami"))
		{
			imageID=R.drawable.ram_navmi;
		}
		
		else if(imgname.equals("Kamada Ekadashi"))
		{

			imageID=R.drawable.kamda_ekadshi;
		}
		else if(imgname.equals("Fool's Day"))
		{
			imageID=R.drawable.april_fools_day;
		}		else if(imgname.equals("Mahavir Jayanti"))
		{

			imageID=R.drawable.mahaveer_jayanti;
		}		else if(imgname.equals("Good Friday"))
		{

			imageID=R.drawable.good_firday;
		}else if(imgname.equals("Hanuman Jayanthi"))
		{
			imageID=R.drawable.hanuman_jayanti;
		}else if(imgname.equals("Babu Jagjivan Ram Jayanti"))
		{
			imageID=R.drawable.babu_jagjivan_ram;

		}
		else if(imgname.equals("Dr. B.R. Ambedkars Birthday"))
		{
			imageID=R.drawable.ambedkar_jayanti;
		}
		else if(imgname.equals("Bengali New Year"))
		{
			imageID=R.drawable.bangali_new_year;

		}
		else if(imgname.equals("Chithra Pournami"))
		{
			imageID=R.drawable.chitra_pornima;
		}
		
		else if(imgname.equals("Parashurama Jayanti"))
		{
			imageID=R.drawable.parashurama_jayanti;
		}
		
		else if(imgname.equals("Akshaya Tritiya"))
		{
			imageID=R.drawable.akshay_trithiya;
		}
		
		else if(imgname.equals("Ganga Saptami"))
		{
			imageID=R.drawable.ganga_saptami;
		}
		
		else if(imgname.equals("Sita Navami"))
		{
			imageID=R.drawable.sita_navami;
		}
		
		else if(imgname.equals("Maharashtra Din"))
		{
			imageID=R.drawable.maharashtra_din;

		}
		
		
		else if(imgname.equals("Mahavir Jayanti"))
		{
			imageID=R.drawable.mahaveer_jayanti;

		}
		
		else  if(imgname.equals(" Hazrat Alis Birthday"))
		{

			imageID=R.drawable.hazratali_birthday;

		}		else if(imgname.equals("Buddha Purnima"))
		{
			imageID=R.drawable.buddha_purnima;
		}
		else if(imgname.equals("Narada Jayanti"))
		{
			imageID=R.drawable.narada_jayanti;

		}
		
		else if(imgname.equals("Birthday of Rabindra Nath Tagore"))
		{
			imageID=R.drawable.rabindranath_tagore;
		}		else if(imgname.equals("Apara Ekadashi"))
		{
			imageID=R.drawable.apara_ekdashi;

		}
		
		else if(imgname.equals("Vrishabha Sankranti"))
		{
			imageID=R.drawable.vrishabha_sankranti;
		}
		else if(imgname.equals("Vat Savitri Vrat"))
		{
			imageID=R.drawable.vat_savitri_vrat;
		}		else if(imgname.equals("Shani Jayanti"))
		{			
			imageID=R.drawable.shani_jayanti;
		}		else if(imgname.equals("Maharana Pratap Jayanti"))
		{
			imageID=R.drawable.maharana_pratap;

		}else if(imgname.equals("Ganga Dussehra"))
		{
			imageID=R.drawable.ganga_dussehra;
		}			else if(imgname.equals("Puri Ratha Yathra"))
		{
			imageID=R.drawable.puri_ratha_yatra;

		}

		
		else if(imgname.equals("Masik Vinayaka Chathurthi"))
		{
			// "Masik Vinayaka Chathurthi" matches here, so its second entry further down returns
			// the same drawable.
			imageID=R.drawable.vinayaka_chaturthi;
		
		}
		else if(imgname.equals("Father's Day"))
		{
			imageID=R.drawable.fathers_day;
		}else if(imgname.equals("Guru Purnima"))
		{			
			imageID=R.drawable.gurupoornima;
		}else if(imgname.equals("Jumat-ul-Wida"))
		{			
			imageID=R.drawable.juma_tul_wida;

		}else if(imgname.equals("Karka Sankranti"))
		{			
			imageID=R.drawable.karka_sankranti;

		}		else if(imgname.equals("Ramadan (Eid al-Fitr)"))
		{
			imageID=R.drawable.ramadan;
		}		
		else if(imgname.equals("Devshayani Ekadashi"))
		{
			imageID=R.drawable.devshayani_ekadashi;
		}else if(imgname.equals("Guru Purnima"))
		{			
			imageID=R.drawable.gurupoornima;
		}
		else if(imgname.equals("Independence Day"))
		{			
			imageID=R.drawable.independence_day;

		}		
		
		else if(imgname.equals("Ganesh Chathurthi"))
		{			
			imageID=R.drawable.ganesh_chaturthi;
		}
		
		
		else if(imgname.equals("Nag Panchami"))
		{			
			imageID=R.drawable.naagpanchami;
		}
		else if(imgname.equals("Sheetla Saatam"))
		{			
			imageID=R.drawable.shitala_satam;
		}
		else if(imgname.equals("First Onam"))
		{			
			imageID=R.drawable.first_onam;
		}		else if(imgname.equals("Raksha Bandhan"))
		{			
			imageID=R.drawable.raksha_bandhan;
		}			else if(imgname.equals("Kajari Teej"))
		{			
			imageID=R.drawable.kajari_teej;
		}	else if(imgname.equals("Krishna Janmashtami"))
		{			
			imageID=R.drawable.krishna_janmashtami;
		}		else if(imgname.equals("Aja Ekadashi"))
		{
			imageID=R.drawable.aja_ekadashi;
		} 		else if(imgname.equals("Surya Grahan"))
		{

			imageID=R.drawable.surya_grahan;
		}
		else if(imgname.equals("Hartalika Teej"))
		{			
			imageID=R.drawable.hartalika_treej;

		}else if(imgname.equals("Ganesh Chaturthi"))
		{			
			imageID=R.drawable.ganesh_chaturthi;

		}else if(imgname.equals("Rishi Panchami"))
		{			
			imageID=R.drawable.rishi_panchami;

		}
		else if(imgname.equals("Radha Ashtami"))
		{			
			imageID=R.drawable.radha_shtami;

		}
		else if(imgname.equals("Bakrid (Eid al-Adha)"))
		{			
			imageID=R.drawable.bakri_eid;

		}
		else if(imgname.equals("Ganesh Visarjan"))
		{			
			imageID=R.drawable.ganesh_visarjan;

		}
		else if(imgname.equals("Bhadrapada Purnima"))
		{			
			imageID=R.drawable.bhadrapad_purnima;

		}
		else if(imgname.equals("Gandhi Jayanthi"))
		{			
			imageID=R.drawable.gandhi_jayanti;

		}
		else if(imgname.equals("Sarva Pitru Amavasya"))
		{			
			imageID=R.drawable.sarva_pitru_amavasya;

		}
		else if(imgname.equals("Navaratri - Starts"))
		{			
			imageID=R.drawable.navratri_start;

		}
		else if(imgname.equals("Saraswati Puja"))
		{			
			imageID=R.drawable.saraswati_puja;

		}
		
		else if(imgname.equals("Saraswati Avahan"))
		{
			imageID=R.drawable.saraswati_avahan;

		}
		else if(imgname.equals("Durgashtami"))
		{			
			imageID=R.drawable.durga_ashtami;

		}
		else if(imgname.equals("Maha Navami"))
		{			
			imageID=R.drawable.maha_navami;

		}
		else if(imgname.equals("Dussehra"))
		{			
			imageID=R.drawable.dasara;

		}
		else if(imgname.equals("Sharad Purnima"))
		{			
			imageID=R.drawable.sarad_purnima;

		}
		else if(imgname.equals("Maharishi Valmiki Birthday"))
		{			
			imageID=R.drawable.maharishi_valmiki;

		}
		else if(imgname.equals("Karwa Chauth"))
		{			
			imageID=R.drawable.karwa_chauth;

		}
		else if(imgname.equals("Ahoi Ashtami"))
		{			
			imageID=R.drawable.ahoi_ashtami;

		}
		else if(imgname.equals("Rama Ekadashi"))
		{			
			imageID=R.drawable.rama_ekadashi;

		}
		else if(imgname.equals("Dhan Trayodashi"))
		{			
			imageID=R.drawable.dhan_tryodashi;

		}
		else if(imgname.equals("Narak Chaturdashi"))
		{			
			imageID=R.drawable.narak_chatudashi;

		}
		else if(imgname.equals("Lakshmi Poojan"))
		{			
			imageID=R.drawable.diwali_lakshami_puja;

		}
		else if(imgname.equals("Gowardhan Puja"))
		{			
			imageID=R.drawable.gordhan_pooja;

		}
		
		else if(imgname.equals("Bhai Beej"))
		{			
			imageID=R.drawable.bhai_dooj;

		}
		else if(imgname.equals("Laabh Panchami"))
		{			
			imageID=R.drawable.labh_panchmi;

		}
		else if(imgname.equals("Chhath Puja"))
		{			
			imageID=R.drawable.chhath_puja;

		}
		else if(imgname.equals("Kansa Vadh"))
		{			
			imageID=R.drawable.kansa_vadh;

		}
		
		else if(imgname.equals("Tulasi Vivah"))
		{			
			imageID=R.drawable.tulasi_vivah;

		}
		else if(imgname.equals("Guru Nanak Jayanti"))
		{			
			imageID=R.drawable.gurunanak_janmadin;

		}
		
		else if(imgname.equals("World AIDS Day"))
		{			
			imageID=R.drawable.worlds_aids_day;

		}
		
		
		else if(imgname.equals("Kalabhairav Jayanti"))
		{			
			imageID=R.drawable.kalabhairav_jayanti;

		}
		else if(imgname.equals("Masik Vinayaka Chathurthi"))
		{			
			imageID=R.drawable.vinayaka_chaturthi;

		}
		
		
		else if(imgname.equals("Vivah Panchami"))
		{			
			imageID=R.drawable.vivah_panchami;

		}
		else if(imgname.equals("Dattatreya Jayanti"))
		{			
			imageID=R.drawable.datatrey_jayanti;

		}
		
		else if(imgname.equals("Christmas"))
		{			
			imageID=R.drawable.christmas;

		}
		
		// For example, "Christmas" returns R.drawable.christmas, while "Holi" returns 0, since
		// only "Rangwali Holi" and "Holika Dahan" are listed.
		return imageID;
	}
	
	
}
