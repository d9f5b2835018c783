/*
 * Shows a list of resorts and turns a choice, either a tapped list row or a resort name passed in
 * as text, into a ResortScreen built from three string resources for that resort. The constructor
 * inflates the layout, starts a UIMenu whose item clicks come back to onItemClick, shows one image
 * picked by SkiingAustria.nextImage and wires a row of web and navigation buttons. onItemClick
 * maps a list position to a name, description and info string id through the OPT constants. The
 * static setScreenFromName does the same by comparing names without regard to case, for callers
 * that hold only a screen manager. Both paths end by handing a new ResortScreen to the manager as
 * the next screen.
 */
package com.calletor.skiingaustria.screens;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.calletor.android.ui.IScreenManager;
import com.calletor.android.ui.UIScreen;
import com.calletor.skiaustria.R;
import com.calletor.skiingaustria.SkiingAustria;
import com.calletor.skiingaustria.UIMenu;
import com.calletor.skiingaustria.UIWebButtons;

/**
 * The screen is its own list listener: the constructor passes this to mMenu, so every row tap
 * arrives in onItemClick below.
 */
public class MoreSkiScreen extends UIScreen implements AdapterView.OnItemClickListener {
	/**
	 * Each OPT constant is a list position that onItemClick compares against the position
	 * argument. Entry N of the menu list therefore opens the resort whose strings case N selects.
	 * Renumbering a constant, or reordering the array entries, changes which resort a row opens
	 * without any error.
	 */
	private static final int OPT_ACHENSEE=0;
	private static final int OPT_ALPBACH=1;
	private static final int OPT_ALTENMARKT=2;
	private static final int OPT_AU_SCHOPPERNAU=3;
	private static final int OPT_AXAMER_LIZUM=4;
	private static final int OPT_BRIXEN_IM_THALE=5;
	private static final int OPT_DAMULS=6;
	private static final int OPT_EHRWALD=7;
	private static final int OPT_ELLMAU=8;
	private static final int OPT_FIEBERBRUNN=9;
	private static final int OPT_FINKENBERG=10;
	private static final int OPT_FISS=11;
	private static final int OPT_FLACHAU=12;
	private static final int OPT_FULPMES_SCHLICK=13;
	private static final int OPT_GALTUR=14;
	private static final int OPT_GARGELLEN=15;
	private static final int OPT_GOSAU=16;
	private static final int OPT_HINTERGLEMM=17;
	private static final int OPT_HOCHFUGEN=18;
	private static final int OPT_HOCHGURGL=19;
	private static final int OPT_HOCHKRIMML=20;
	private static final int OPT_HOCHOETZ=21;
	private static final int OPT_HOCHSOLDEN=22;
	private static final int OPT_HOCHZEIGER=23;
	private static final int OPT_HOCHZILLERTAL_KALTENBACH=24;
	private static final int OPT_IGLS=25;
	private static final int OPT_INNSBRUCK_NORDPARK=26;
	private static final int OPT_ISCHGL=27;
	private static final int OPT_KAPPL=28;
	private static final int OPT_KAPRUN=29;
	private static final int OPT_KIRCHBERG=30;
	/**
	 * SCLADMING is 49 and SCHRUNS is 50, while the switch lists the SCHRUNS case first. Case order
	 * in a switch does not affect matching, so only these values decide which row opens which
	 * resort.
	 */
	private static final int OPT_KITZBUHEL=31;
	private static final int OPT_KONIGSLEITEN=32;
	private static final int OPT_KRIPPENSTEIN=33;
	private static final int OPT_KUHTAI=34;
	private static final int OPT_LADIS=35;
	private static final int OPT_LANERSBACH=36;
	private static final int OPT_LEOGANG=37;
	private static final int OPT_MAYRHOFEN=38;
	private static final int OPT_MUTTERS=39;
	private static final int OPT_NASSFELD=40;
	private static final int OPT_NAUDERS=41;
	private static final int OPT_NEIDERAU_OBERAU=42;
	private static final int OPT_OBERGURGL=43;
	private static final int OPT_OBERLECH=44;
	private static final int OPT_OBERTAUERN=45;
	private static final int OPT_RIFFLSEE=46;
	private static final int OPT_SAALFELDEN=47;
	private static final int OPT_SCHEFFAU=48;
	private static final int OPT_SCLADMING=49;
	private static final int OPT_SCHRUNS=50;
	private static final int OPT_SEE=51;
	private static final int OPT_SEEFELD=52;
	private static final int OPT_SERFAUS=53;
	private static final int OPT_SOLL=54;
	private static final int OPT_ST_CHRISTOPH_AM_ARLBERG=55;
	private static final int OPT_ST_GALLENKIRCH=56;
	private static final int OPT_ST_JOHANN_IN_TIROL=57;
	private static final int OPT_VANDANS=58;
	private static final int OPT_WARTH_SCHROKEN=59;
	private static final int OPT_WESTERNDORF=60;
	private static final int OPT_ZELL_AM_SEE=61;
	private static final int OPT_ZELL_AM_ZILLER=62;
	/**
	 * 63 is the highest position handled, giving 64 rows in all. Any position above it, or a
	 * negative one, reaches the default branch and does nothing.
	 */
	private static final int OPT_ZURS_AM_ARLBERG=63;
	
	/**
	 * Built in the constructor from the moreski_menu layout id and the moreski_menu_list array.
	 * The null initializer is replaced before the constructor returns.
	 */
	private UIMenu mMenu = null;
	/**
	 * Held for the screen's lifetime. The button listeners it receives refer back to this screen
	 * through the captured local in the constructor.
	 */
	private UIWebButtons mWebButtons = null;

	/**
	 * Back always leads to a fresh MainScreen, whatever screen came before this one. Returning
	 * true tells the caller the back action was handled here.
	 */
	public boolean goBack() {
		setNextScreen(new MainScreen(manager()));
		return true;
	}

	/**
	 * The order of steps matters: the content view must be set before any findViewById or UIMenu
	 * lookup of the ids inside it, and the listener is attached before start so that no click is
	 * missed.
	 */
	public MoreSkiScreen(IScreenManager screenManager) {
		super(screenManager);
		
		// Replaces the activity's whole content with this screen's layout. The later lookups of
		// moreski_menu, imageView1 and the moreski_* button ids depend on that layout being in
		// place.
		screenManager.activity().setContentView(R.layout.moreskiscreen);

		mMenu = new UIMenu(manager().activity(), R.id.moreski_menu, R.array.moreski_menu_list);
		// Registering this screen as the listener routes every row tap to onItemClick, where the
		// position is turned into resort strings.
		mMenu.setOnItemClickListener( this);
		mMenu.start();
		
		// If the layout has no imageView1 the lookup gives null and the image step is skipped, so
		// the screen still opens without a picture.
		ImageView iv = (ImageView)manager().activity().findViewById(R.id.imageView1);
		if ( iv != null ) {
			// nextImage supplies a drawable resource id. Because it is called once per screen
			// construction, each visit to this screen may show a different picture.
			int id = SkiingAustria.nextImage();
			Drawable d = manager().activity().getResources().getDrawable(id);
			// The null check skips setImageDrawable when no drawable comes back, leaving whatever
			// the layout already shows.
			if ( d != null ) {
				iv.setImageDrawable(d);
			}
		}
		
		// Inside the anonymous listeners below, this would mean the listener itself. The final
		// local gives them a reference to the screen so they can call setNextScreen and manager().
		final MoreSkiScreen screen = this;
		// Passes six button ids followed by three click listeners. The listeners open the blog,
		// main and contact screens in that order.
		mWebButtons = new UIWebButtons(manager().activity(), 
				R.id.moreski_facebook_btn,
				R.id.moreski_youtube_btn,
				R.id.moreski_blog_btn,
				R.id.moreski_twitter_btn,
				R.id.moreski_home_btn,
				R.id.moreski_contact_btn,
				new View.OnClickListener() {
					// Runs only when the button is pressed. A new BlogScreen is created on each
					// press, using the same manager as this screen.
					public void onClick(View v) {
						screen.setNextScreen(new BlogScreen(screen.manager()));						
					}
				},
				new View.OnClickListener() {
					// Creates a new MainScreen, the same destination that goBack uses.
					public void onClick(View v) {
						screen.setNextScreen(new MainScreen(screen.manager()));						
					}
				},
				new View.OnClickListener() {
					// Creates a new ContactScreen on each press, with the manager taken from the
					// captured screen.
					public void onClick(View v) {
						screen.setNextScreen(new ContactScreen(screen.manager()));						
					}
				});
	}

	/**
	 * Translates the tapped row position into three string ids through the switch, then opens a
	 * ResortScreen. The view and id arguments are not used; only position decides the result.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The three ids start at zero, but each case sets all three before breaking. Any position
		// without a case returns through default, so a zero id never reaches ResortScreen.
		int name=0;
		int desc=0;
		int info=0;
		switch ( position) {
		// Example: a tap on the first row gives position 0, which matches OPT_ACHENSEE. The screen
		// then opens with the achensee, achensee_desc and achensee_info strings.
		case OPT_ACHENSEE:
			name = R.string.achensee;
			desc = R.string.achensee_desc;
			info = R.string.achensee_info;
			break;
		case OPT_ALPBACH:
			name = R.string.alpbach;
			desc = R.string.alpbach_desc;
			info = R.string.alpbach_info;
			break;
		// Example: position 2 selects the altenmarkt trio. A ResortScreen is then built with
		// altenmarkt as the name, ski_holidays and overview as the headings, and FROM_MORESKI as
		// the last argument.
		case OPT_ALTENMARKT:
			name = R.string.altenmarkt;
			desc = R.string.altenmarkt_desc;
			info = R.string.altenmarkt_info;
			break;
		case OPT_AU_SCHOPPERNAU:
			name = R.string.au_schoppernau;
			desc = R.string.au_schoppernau_desc;
			info = R.string.au_schoppernau_info;
			break;
		case OPT_AXAMER_LIZUM:
			name = R.string.axamer_lizum;
			desc = R.string.axamer_lizum_desc;
			info = R.string.axamer_lizum_info;
			break;
		case OPT_BRIXEN_IM_THALE:
			name = R.string.brixen_im_thale;
			desc = R.string.brixen_im_thale_desc;
			info = R.string.brixen_im_thale_info;
			break;
		case OPT_DAMULS:
			name = R.string.damuls;
			desc = R.string.damuls_desc;
			info = R.string.damuls_info;
			break;
		case OPT_EHRWALD:
			name = R.string.ehrwald;
			desc = R.string.ehrwald_desc;
			info = R.string.ehrwald_info;
			break;
		case OPT_ELLMAU:
			name = R.string.ellmau;
			desc = R.string.ellmau_desc;
			info = R.string.ellmau_info;
			break;
		case OPT_FIEBERBRUNN:
			name = R.string.fieberbrunn;
			desc = R.string.fieberbrunn_desc;
			info = R.string.fieberbrunn_info;
			break;
		case OPT_FINKENBERG:
			name = R.string.finkenberg;
			desc = R.string.finkenberg_desc;
			info = R.string.finkenberg_info;
			break;
		case OPT_FISS:
			name = R.string.fiss;
			desc = R.string.fiss_desc;
			info = R.string.fiss_info;
			break;
		case OPT_FLACHAU:
			name = R.string.flachau;
			desc = R.string.flachau_desc;
			info = R.string.flachau_info;
			break;
		case OPT_FULPMES_SCHLICK:
			name = R.string.fulpmes_schlick;
			desc = R.string.fulpmes_schlick_desc;
			info = R.string.fulpmes_schlick_info;
			break;
		case OPT_GALTUR:
			name = R.string.galtur;
			desc = R.string.galtur_desc;
			info = R.string.galtur_info;
			break;
		case OPT_GARGELLEN:
			name = R.string.gargellen;
			desc = R.string.gargellen_desc;
			info = R.string.gargellen_info;
			break;
		case OPT_GOSAU:
			name = R.string.gosau;
			desc = R.string.gosau_desc;
			info = R.string.gosau_info;
			break;
		case OPT_HINTERGLEMM:
			name = R.string.hinterglemm;
			desc = R.string.hinterglemm_desc;
			info = R.string.hinterglemm_info;
			break;
		case OPT_HOCHFUGEN:
			name = R.string.hochfugen;
			desc = R.string.hochfugen_desc;
			info = R.string.hochfugen_info;
			break;
		case OPT_HOCHGURGL:
			name = R.string.hochgurgl;
			desc = R.string.hochgurgl_desc;
			info = R.string.hochgurgl_info;
			break;
		case OPT_HOCHKRIMML:
			name = R.string.hochkrimml;
			desc = R.string.hochkrimml_desc;
			info = R.string.hochkrimml_info;
			break;
		case OPT_HOCHOETZ:
			name = R.string.hochoetz;
			desc = R.string.hochoetz_desc;
			info = R.string.hochoetz_info;
			break;
		case OPT_HOCHSOLDEN:
			name = R.string.hochsolden;
			desc = R.string.hochsolden_desc;
			info = R.string.hochsolden_info;
			break;
		case OPT_HOCHZEIGER:
			name = R.string.hochzeiger;
			desc = R.string.hochzeiger_desc;
			info = R.string.hochzeiger_info;
			break;
		case OPT_HOCHZILLERTAL_KALTENBACH:
			name = R.string.hochzillertal_kaltenbach;
			desc = R.string.hochzillertal_kaltenbach_desc;
			info = R.string.hochzillertal_kaltenbach_info;
			break;
		case OPT_IGLS:
			name = R.string.igls;
			desc = R.string.igls_desc;
			info = R.string.igls_info;
			break;
		// Position 26 opens innsbruck_nordpark. The name-based lookup below reaches the same three
		// strings either from this resource text or from the literal "Innsbruck".
		case OPT_INNSBRUCK_NORDPARK:
			name = R.string.innsbruck_nordpark;
			desc = R.string.innsbruck_nordpark_desc;
			info = R.string.innsbruck_nordpark_info;
			break;
		case OPT_ISCHGL:
			name = R.string.ischgl;
			desc = R.string.ischgl_desc;
			info = R.string.ischgl_info;
			break;
		case OPT_KAPPL:
			name = R.string.kappl;
			desc = R.string.kappl_desc;
			info = R.string.kappl_info;
			break;
		case OPT_KAPRUN:
			name = R.string.kaprun;
			desc = R.string.kaprun_desc;
			info = R.string.kaprun_info;
			break;
		case OPT_KIRCHBERG:
			name = R.string.kirchberg;
			desc = R.string.kirchberg_desc;
			info = R.string.kirchberg_info;
			break;
		case OPT_KITZBUHEL:
			name = R.string.kitzbuhel;
			desc = R.string.kitzbuhel_desc;
			info = R.string.kitzbuhel_info;
			break;
		case OPT_KONIGSLEITEN:
			name = R.string.konigsleiten;
			desc = R.string.konigsleiten_desc;
			info = R.string.konigsleiten_info;
			break;
		case OPT_KRIPPENSTEIN:
			name = R.string.krippenstein;
			desc = R.string.krippenstein_desc;
			info = R.string.krippenstein_info;
			break;
		case OPT_KUHTAI:
			name = R.string.kuhtai;
			desc = R.string.kuhtai_desc;
			info = R.string.kuhtai_info;
			break;
		case OPT_LADIS:
			name = R.string.ladis;
			desc = R.string.ladis_desc;
			info = R.string.ladis_info;
			break;
		case OPT_LANERSBACH:
			name = R.string.lanersbach;
			desc = R.string.lanersbach_desc;
			info = R.string.lanersbach_info;
			break;
		case OPT_LEOGANG:
			name = R.string.leogang;
			desc = R.string.leogang_desc;
			info = R.string.leogang_info;
			break;
		case OPT_MAYRHOFEN:
			name = R.string.mayrhofen;
			desc = R.string.mayrhofen_desc;
			info = R.string.mayrhofen_info;
			break;
		case OPT_MUTTERS:
			name = R.string.mutters;
			desc = R.string.mutters_desc;
			info = R.string.mutters_info;
			break;
		case OPT_NASSFELD:
			name = R.string.nassfeld;
			desc = R.string.nassfeld_desc;
			info = R.string.nassfeld_info;
			break;
		case OPT_NAUDERS:
			name = R.string.nauders;
			desc = R.string.nauders_desc;
			info = R.string.nauders_info;
			break;
		case OPT_NEIDERAU_OBERAU:
			name = R.string.neiderau_oberau;
			desc = R.string.neiderau_oberau_desc;
			info = R.string.neiderau_oberau_info;
			break;
		case OPT_OBERGURGL:
			name = R.string.obergurgl;
			desc = R.string.obergurgl_desc;
			info = R.string.obergurgl_info;
			break;
		case OPT_OBERLECH:
			name = R.string.oberlech;
			desc = R.string.oberlech_desc;
			info = R.string.oberlech_info;
			break;
		case OPT_OBERTAUERN:
			name = R.string.obertauern;
			desc = R.string.obertauern_desc;
			info = R.string.obertauern_info;
			break;
		case OPT_RIFFLSEE:
			name = R.string.rifflsee;
			desc = R.string.rifflsee_desc;
			info = R.string.rifflsee_info;
			break;
		case OPT_SAALFELDEN:
			name = R.string.saalfelden;
			desc = R.string.saalfelden_desc;
			info = R.string.saalfelden_info;
			break;
		case OPT_SCHEFFAU:
			name = R.string.scheffau;
			desc = R.string.scheffau_desc;
			info = R.string.scheffau_info;
			break;
		// This case matches position 50, so it sits one value after OPT_SCLADMING even though it
		// is written first.
		case OPT_SCHRUNS:
			name = R.string.schruns;
			desc = R.string.schruns_desc;
			info = R.string.schruns_info;
			break;
		case OPT_SCLADMING:
			name = R.string.scladming;
			desc = R.string.scladming_desc;
			info = R.string.scladming_info;
			break;
		case OPT_SEE:
			name = R.string.see;
			desc = R.string.see_desc;
			info = R.string.see_info;
			break;
		case OPT_SEEFELD:
			name = R.string.seefeld;
			desc = R.string.seefeld_desc;
			info = R.string.seefeld_info;
			break;
		case OPT_SERFAUS:
			name = R.string.serfaus;
			desc = R.string.serfaus_desc;
			info = R.string.serfaus_info;
			break;
		case OPT_SOLL:
			name = R.string.soll;
			desc = R.string.soll_desc;
			info = R.string.soll_info;
			break;
		case OPT_ST_CHRISTOPH_AM_ARLBERG:
			name = R.string.st_christoph_am_arlberg;
			desc = R.string.st_christoph_am_arlberg_desc;
			info = R.string.st_christoph_am_arlberg_info;
			break;
		case OPT_ST_GALLENKIRCH:
			name = R.string.st_gallenkirch;
			desc = R.string.st_gallenkirch_desc;
			info = R.string.st_gallenkirch_info;
			break;
		case OPT_ST_JOHANN_IN_TIROL:
			name = R.string.st_johann_in_tirol;
			desc = R.string.st_johann_in_tirol_desc;
			info = R.string.st_johann_in_tirol_info;
			break;
		case OPT_VANDANS:
			name = R.string.vandans;
			desc = R.string.vandans_desc;
			info = R.string.vandans_info;
			break;
		case OPT_WARTH_SCHROKEN:
			name = R.string.warth_schroken;
			desc = R.string.warth_schroken_desc;
			info = R.string.warth_schroken_info;
			break;
		case OPT_WESTERNDORF:
			name = R.string.westerndorf;
			desc = R.string.westerndorf_desc;
			info = R.string.westerndorf_info;
			break;
		case OPT_ZELL_AM_SEE:
			name = R.string.zell_am_see;
			desc = R.string.zell_am_see_desc;
			info = R.string.zell_am_see_info;
			break;
		case OPT_ZELL_AM_ZILLER:
			name = R.string.zell_am_ziller;
			desc = R.string.zell_am_ziller_desc;
			info = R.string.zell_am_ziller_info;
			break;
		// The last listed position, 63. It is also the last resort checked by setScreenFromName,
		// so both paths cover the same set of resorts.
		case OPT_ZURS_AM_ARLBERG:
			name = R.string.zurs_am_arlberg;
			desc = R.string.zurs_am_arlberg_desc;
			info = R.string.zurs_am_arlberg_info;
			break;
		// Positions with no matching constant leave the screen unchanged and set no next screen.
		default:
			return;
		}

		// The section titles ski_holidays and overview are the same for every resort. Only name,
		// desc and info change. The final argument is FROM_MORESKI on this path and
		// FROM_RESORTEXTRA in setScreenFromName.
		setNextScreen( new ResortScreen(manager(), name, R.string.ski_holidays, desc, R.string.overview, info, ResortScreen.FROM_MORESKI));
	}

	/**
	 * Searches the resort list for a resort with the given name and if it finds one, then
	 * it creates an instance of ResortScreen displaying the resort's information and sets
	 * it as the next screen to display.
	 * @param manager
	 * @param resortName
	 * @return True if the next screen has been set, otherwise false
	 */
	static public boolean setScreenFromName( IScreenManager manager, String resortName)
	{
		// Static, so it has no screen of its own. Resources and the next-screen call both go
		// through the manager passed in. resortName must not be null, because the first comparison
		// calls a method on it.
		Activity activity = manager.activity();
		// name, desc and info have no initial value. Java's definite assignment rule still accepts
		// the final call, because every branch below either sets all three or returns false.
		int name;
		int desc;
		int info;
		// Each branch fetches a resource string for the current locale and compares it to
		// resortName with compareToIgnoreCase, so case does not matter but spaces and accents must
		// match exactly. Example: " Ischgl" with a leading space matches no branch and the method
		// returns false. The chain stops at the first match.
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.achensee))==0 )
		{
			// Set only when resortName equals the achensee resource text ignoring case. The
			// assignments mirror the OPT_ACHENSEE case in onItemClick.
			name = R.string.achensee;
			desc = R.string.achensee_desc;
			info = R.string.achensee_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.alpbach))==0 )
		{
			name = R.string.alpbach;
			desc = R.string.alpbach_desc;
			info = R.string.alpbach_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.altenmarkt))==0 )
		{
			name = R.string.altenmarkt;
			desc = R.string.altenmarkt_desc;
			info = R.string.altenmarkt_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.au_schoppernau))==0 )
		{
			name = R.string.au_schoppernau;
			desc = R.string.au_schoppernau_desc;
			info = R.string.au_schoppernau_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.axamer_lizum))==0 )
		{
			name = R.string.axamer_lizum;
			desc = R.string.axamer_lizum_desc;
			info = R.string.axamer_lizum_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.brixen_im_thale))==0 )
		{
			name = R.string.brixen_im_thale;
			desc = R.string.brixen_im_thale_desc;
			info = R.string.brixen_im_thale_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.damuls))==0 )
		{
			name = R.string.damuls;
			desc = R.string.damuls_desc;
			info = R.string.damuls_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.ehrwald))==0 )
		{
			name = R.string.ehrwald;
			desc = R.string.ehrwald_desc;
			info = R.string.ehrwald_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.ellmau))==0 )
		{
			name = R.string.ellmau;
			desc = R.string.ellmau_desc;
			info = R.string.ellmau_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.fieberbrunn))==0 )
		{
			name = R.string.fieberbrunn;
			desc = R.string.fieberbrunn_desc;
			info = R.string.fieberbrunn_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.finkenberg))==0 )
		{
			name = R.string.finkenberg;
			desc = R.string.finkenberg_desc;
			info = R.string.finkenberg_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.fiss))==0 )
		{
			name = R.string.fiss;
			desc = R.string.fiss_desc;
			info = R.string.fiss_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.flachau))==0 )
		{
			name = R.string.flachau;
			desc = R.string.flachau_desc;
			info = R.string.flachau_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.fulpmes_schlick))==0 )
		{
			name = R.string.fulpmes_schlick;
			desc = R.string.fulpmes_schlick_desc;
			info = R.string.fulpmes_schlick_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.galtur))==0 )
		{
			name = R.string.galtur;
			desc = R.string.galtur_desc;
			info = R.string.galtur_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.gargellen))==0 )
		{
			name = R.string.gargellen;
			desc = R.string.gargellen_desc;
			info = R.string.gargellen_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.gosau))==0 )
		{
			name = R.string.gosau;
			desc = R.string.gosau_desc;
			info = R.string.gosau_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.hinterglemm))==0 )
		{
			name = R.string.hinterglemm;
			desc = R.string.hinterglemm_desc;
			info = R.string.hinterglemm_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.hochfugen))==0 )
		{
			name = R.string.hochfugen;
			desc = R.string.hochfugen_desc;
			info = R.string.hochfugen_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.hochgurgl))==0 )
		{
			name = R.string.hochgurgl;
			desc = R.string.hochgurgl_desc;
			info = R.string.hochgurgl_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.hochkrimml))==0 )
		{
			name = R.string.hochkrimml;
			desc = R.string.hochkrimml_desc;
			info = R.string.hochkrimml_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.hochoetz))==0 )
		{
			name = R.string.hochoetz;
			desc = R.string.hochoetz_desc;
			info = R.string.hochoetz_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.hochsolden))==0 )
		{
			name = R.string.hochsolden;
			desc = R.string.hochsolden_desc;
			info = R.string.hochsolden_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.hochzeiger))==0 )
		{
			name = R.string.hochzeiger;
			desc = R.string.hochzeiger_desc;
			info = R.string.hochzeiger_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.hochzillertal_kaltenbach))==0 )
		{
			name = R.string.hochzillertal_kaltenbach;
			desc = R.string.hochzillertal_kaltenbach_desc;
			info = R.string.hochzillertal_kaltenbach_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.igls))==0 )
		{
			name = R.string.igls;
			desc = R.string.igls_desc;
			info = R.string.igls_info;
		}
		else
		if ( resortName.compareToIgnoreCase("Innsbruck") == 0 )
		{
			// The bare text "Innsbruck" is compared as a fixed literal rather than a resource, so
			// it matches in any locale. Example: "INNSBRUCK" lands here and opens the same three
			// innsbruck_nordpark strings as the resource match just below.
			name = R.string.innsbruck_nordpark;
			desc = R.string.innsbruck_nordpark_desc;
			info = R.string.innsbruck_nordpark_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.innsbruck_nordpark))==0 )
		{
			// Reached only when resortName is not the plain literal but equals the localized
			// innsbruck_nordpark name.
			name = R.string.innsbruck_nordpark;
			desc = R.string.innsbruck_nordpark_desc;
			info = R.string.innsbruck_nordpark_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.ischgl))==0 )
		{
			name = R.string.ischgl;
			desc = R.string.ischgl_desc;
			info = R.string.ischgl_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.kappl))==0 )
		{
			name = R.string.kappl;
			desc = R.string.kappl_desc;
			info = R.string.kappl_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.kaprun))==0 )
		{
			name = R.string.kaprun;
			desc = R.string.kaprun_desc;
			info = R.string.kaprun_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.kirchberg))==0 )
		{
			name = R.string.kirchberg;
			desc = R.string.kirchberg_desc;
			info = R.string.kirchberg_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.kitzbuhel))==0 )
		{
			name = R.string.kitzbuhel;
			desc = R.string.kitzbuhel_desc;
			info = R.string.kitzbuhel_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.konigsleiten))==0 )
		{
			name = R.string.konigsleiten;
			desc = R.string.konigsleiten_desc;
			info = R.string.konigsleiten_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.krippenstein))==0 )
		{
			name = R.string.krippenstein;
			desc = R.string.krippenstein_desc;
			info = R.string.krippenstein_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.kuhtai))==0 )
		{
			name = R.string.kuhtai;
			desc = R.string.kuhtai_desc;
			info = R.string.kuhtai_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.ladis))==0 )
		{
			name = R.string.ladis;
			desc = R.string.ladis_desc;
			info = R.string.ladis_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.lanersbach))==0 )
		{
			name = R.string.lanersbach;
			desc = R.string.lanersbach_desc;
			info = R.string.lanersbach_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.leogang))==0 )
		{
			name = R.string.leogang;
			desc = R.string.leogang_desc;
			info = R.string.leogang_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.mayrhofen))==0 )
		{
			name = R.string.mayrhofen;
			desc = R.string.mayrhofen_desc;
			info = R.string.mayrhofen_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.mutters))==0 )
		{
			name = R.string.mutters;
			desc = R.string.mutters_desc;
			info = R.string.mutters_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.nassfeld))==0 )
		{
			name = R.string.nassfeld;
			desc = R.string.nassfeld_desc;
			info = R.string.nassfeld_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.nauders))==0 )
		{
			name = R.string.nauders;
			desc = R.string.nauders_desc;
			info = R.string.nauders_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.neiderau_oberau))==0 )
		{
			name = R.string.neiderau_oberau;
			desc = R.string.neiderau_oberau_desc;
			info = R.string.neiderau_oberau_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.obergurgl))==0 )
		{
			name = R.string.obergurgl;
			desc = R.string.obergurgl_desc;
			info = R.string.obergurgl_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.oberlech))==0 )
		{
			name = R.string.oberlech;
			desc = R.string.oberlech_desc;
			info = R.string.oberlech_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.obertauern))==0 )
		{
			name = R.string.obertauern;
			desc = R.string.obertauern_desc;
			info = R.string.obertauern_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.rifflsee))==0 )
		{
			name = R.string.rifflsee;
			desc = R.string.rifflsee_desc;
			info = R.string.rifflsee_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.saalfelden))==0 )
		{
			name = R.string.saalfelden;
			desc = R.string.saalfelden_desc;
			info = R.string.saalfelden_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.scheffau))==0 )
		{
			name = R.string.scheffau;
			desc = R.string.scheffau_desc;
			info = R.string.scheffau_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.scladming))==0 )
		{
			name = R.string.scladming;
			desc = R.string.scladming_desc;
			info = R.string.scladming_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.schruns))==0 )
		{
			name = R.string.schruns;
			desc = R.string.schruns_desc;
			info = R.string.schruns_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.see))==0 )
		{
			// The see entry is compared like the others. Because the chain stops at the first
			// match, a name equal to more than one resource string always takes the earlier
			// branch.
			name = R.string.see;
			desc = R.string.see_desc;
			info = R.string.see_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.seefeld))==0 )
		{
			name = R.string.seefeld;
			desc = R.string.seefeld_desc;
			info = R.string.seefeld_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.serfaus))==0 )
		{
			name = R.string.serfaus;
			desc = R.string.serfaus_desc;
			info = R.string.serfaus_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.soll))==0 )
		{
			name = R.string.soll;
			desc = R.string.soll_desc;
			info = R.string.soll_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.st_christoph_am_arlberg))==0 )
		{
			name = R.string.st_christoph_am_arlberg;
			desc = R.string.st_christoph_am_arlberg_desc;
			info = R.string.st_christoph_am_arlberg_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.st_gallenkirch))==0 )
		{
			name = R.string.st_gallenkirch;
			desc = R.string.st_gallenkirch_desc;
			info = R.string.st_gallenkirch_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.st_johann_in_tirol))==0 )
		{
			name = R.string.st_johann_in_tirol;
			desc = R.string.st_johann_in_tirol_desc;
			info = R.string.st_johann_in_tirol_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.vandans))==0 )
		{
			name = R.string.vandans;
			desc = R.string.vandans_desc;
			info = R.string.vandans_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.warth_schroken))==0 )
		{
			name = R.string.warth_schroken;
			desc = R.string.warth_schroken_desc;
			info = R.string.warth_schroken_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.westerndorf))==0 )
		{
			name = R.string.westerndorf;
			desc = R.string.westerndorf_desc;
			info = R.string.westerndorf_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.zell_am_see))==0 )
		{
			name = R.string.zell_am_see;
			desc = R.string.zell_am_see_desc;
			info = R.string.zell_am_see_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.zell_am_ziller))==0 )
		{
			name = R.string.zell_am_ziller;
			desc = R.string.zell_am_ziller_desc;
			info = R.string.zell_am_ziller_info;
		}
		else
		if ( resortName.compareToIgnoreCase(activity.getResources().getString(R.string.zurs_am_arlberg))==0 )
		{
			// Last branch of the chain. A name that fails this comparison falls through to the
			// else branch below.
			name = R.string.zurs_am_arlberg;
			desc = R.string.zurs_am_arlberg_desc;
			info = R.string.zurs_am_arlberg_info;
		}
		else
		{
			// No resort matched, so no screen is created and the manager's next screen is left
			// untouched. The false result tells the caller to handle the name some other way.
			return false;
		}
		
		// Apart from the name-to-id matching, the only difference from onItemClick is the
		// FROM_RESORTEXTRA marker. The two heading strings are the same ski_holidays and overview
		// ids.
		manager.setNextScreen( new ResortScreen(manager, name, R.string.ski_holidays, desc, R.string.overview, info, 
				ResortScreen.FROM_RESORTEXTRA));
		// True is returned only after the next screen has been set. The screen change itself is
		// left to the manager.
		return true;
	}
}
