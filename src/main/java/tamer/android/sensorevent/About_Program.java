/*
 * A portrait-only screen whose buttons either close it or hand off to another app through an
 * intent: a mail composer, a share chooser, or the store page for this package or its publisher.
 * All the wiring happens in onCreate, after setContentView, because findViewById only finds the
 * buttons once the about_program layout is inflated. If an id is missing from that layout,
 * findViewById returns null and the setOnClickListener call fails.
 */
package tamer.android.sensorevent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class About_Program extends Activity{

	private Button ButtonExit ,ButtonSendMail,ButtonShareApp,ButtonValuation,ButtonMyApps;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fixed to portrait, so rotating the device does not switch this screen to a landscape
		// layout.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.about_program);
		// Get the User's interaction with the buttons 
		ButtonExit = findViewById(R.id.ButtonExitAbout);
		ButtonExit.setOnClickListener(new android.view.View.OnClickListener() {

				public void onClick(View v) {
					// Ends this activity, so the user goes back to whatever screen opened it.
					finish();
												}		
											});
		ButtonSendMail = findViewById(R.id.btnSendmail);
		ButtonSendMail.setOnClickListener(new android.view.View.OnClickListener() {

			

			public void onClick(View v) {
				 Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
				 emailIntent.setType("text/plain");
				 emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"اقتراح خاص ببرنامج امسك حرامى");
				 emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"");
				 // With ACTION_SENDTO, the mailto URI limits the apps that can match to email
				 // clients, and the recipient comes from this URI, not from an extra.
				 emailIntent.setData(Uri.parse("mailto:contact@mail.example"));
				 emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				 // If no app handles mailto, startActivity throws ActivityNotFoundException, and a
				 // short toast is shown instead.
				 try {
				 About_Program.this.startActivity(emailIntent); 
				 } catch (ActivityNotFoundException ex) {
					 Toast.makeText(About_Program.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				 }
						
												}		
											});
		ButtonShareApp = findViewById(R.id.btnShareApp);
		ButtonShareApp.setOnClickListener(new android.view.View.OnClickListener() {

			

			public void onClick(View v) {

				// ACTION_SEND with text/plain matches any app that accepts shared text, and the
				// store link travels in EXTRA_TEXT.
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
			     i.setType("text/plain");
			     i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "" });
			     i.putExtra(android.content.Intent.EXTRA_SUBJECT, "لكي تكون اكثر امان");
			     i.putExtra(android.content.Intent.EXTRA_TEXT,"برنامج امسك حرامى يوفر لك الحماية ضد سرقة الهاتف "+"\n http://play.google.com/store/apps/details?id=example.android.sensorevent");
			     try {
			    	 // createChooser makes the user pick the target app on each tap.
			    	 About_Program.this.startActivity(Intent.createChooser(i,"اختر التطبيق المناسب"));
			     } catch (ActivityNotFoundException ex) {
			         Toast.makeText(About_Program.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			     }
			     
						
												}		
											});
		
		
		
		ButtonValuation = findViewById(R.id.btnValuation);
		ButtonValuation.setOnClickListener(new android.view.View.OnClickListener() {

			

			public void onClick(View v) {
				// The market scheme opens the store app directly; if nothing handles it, the catch
				// opens the same listing over http, which a browser can handle.
				String my_app = "market://details?id=example.android.sensorevent";
				try {
					About_Program.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(my_app)));
					} catch (ActivityNotFoundException anfe) {
						About_Program.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=example.android.sensorevent")));
					}
			}
				
		});
		
		ButtonMyApps = findViewById(R.id.btnMyApps);
		ButtonMyApps.setOnClickListener(new android.view.View.OnClickListener() {

			

			public void onClick(View v) {
				// Uses the same two-step pattern as the rating button, but for the publisher:
				// first a store search by publisher, then the developer page over http.
				String my_app ="market://search?q=pub:Example+Publisher";
				try {
					About_Program.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(my_app)));
					} catch (ActivityNotFoundException anfe) {
						About_Program.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Developer+Example+Publisher")));
					}
			}
				
		});
													}

}
