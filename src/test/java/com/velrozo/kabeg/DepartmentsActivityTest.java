/*
 * Checks the departments screen and the screens it leads to, all reached by tapping rows from the
 * Krankenhaus tab. It covers the section layout with its headers, leaving out empty sections and a
 * services text of "null", and the department menu built from the data present. It also covers the
 * plan page, the contact section that keeps only filled values, and the team list. Some tests
 * change the shared hospital held by MyApp before the screen is built, so that screen reads the
 * changed data.
 */
package com.velrozo.kabeg;

import static com.velrozo.kabeg.DetailActivityTest.assertText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.velrozo.kabeg.adapter.ValueAdapter;
import com.velrozo.kabeg.entities.Department;
import com.velrozo.kabeg.entities.Hospital;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepartmentsActivityTest {

	/**
	 * Starts from a given tab host so a test can change the shared data before the departments
	 * screen is built.
	 */
	private static Activity departments(DetailActivity detail) throws Exception {
		return App.open(App.tap(App.tab(detail, "Krankenhaus"), "Abteilungen & Institute"));
	}

	/**
	 * Starts a fresh app each time, so each department test sees the unchanged data.
	 */
	private static Activity department(String name) throws Exception {
		return App.open(App.tap(departments(App.start()), name));
	}

	@Test
	public void sectionsOpenDepartmentsAndServices() throws Exception {
		Activity departments = departments(App.start());
		// Section titles sit in the same row string as their entries, so each header appears
		// before its rows.
		assertEquals("Abteilungen|Innere Medizin|Chirurgie|Institute|Institut für Radiologie|Zusätzliche Leistungen|Ergänzende Angebote|", App.rows(departments));
		Intent department = App.tap(departments, "Chirurgie");
		assertEquals(DepartmentActivity.class.getName(), department.getComponent().getClassName());
		// The department travels as a Serializable extra, and its id comes from the data.
		assertEquals(12, ((Department) department.getSerializableExtra("department")).getId().intValue());
		// The services row opens a text page titled Informationen rather than a department.
		assertText(App.tap(departments, "Ergänzende Angebote"), "Informationen", "<p>Seelsorge, Friseur und Bibliothek im Erdgeschoss.</p>");
	}

	@Test
	public void emptySectionsAndNullServicesAreLeftOut() throws Exception {
		DetailActivity detail = App.start();
		Hospital hospital = ((MyApp) detail.getApplicationContext()).getCurrentHospital();
		// Both changes go into the hospital that MyApp shares, before departments(detail) builds
		// the screen.
		hospital.getInstitutes().clear();
		// The literal string "null" counts as no services, so that section is dropped too.
		hospital.setAdditional_services("null");
		assertEquals("Abteilungen|Innere Medizin|Chirurgie|", App.rows(departments(detail)));
	}

	@Test
	public void departmentRowsOpenWhatTheyName() throws Exception {
		Activity department = department("Innere Medizin");
		assertEquals("Innere Medizin", DetailActivityTest.title(department));
		// Checks that the header image was created from R.drawable.pic.
		assertEquals(R.drawable.pic, shadowOf(((ImageView) department.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
		assertEquals("Allgemeine Beschreibung|Besuchszeiten|Kontakt|Leitung|", App.rows(department));
		assertText(App.tap(department, "Besuchszeiten"), "Besuchszeiten",
				"<b>Öffnungszeiten:</b><br>Mo-Fr 8-15 Uhr<br><br><b>Besuchszeiten:</b><br>täglich 14-19 Uhr<br>");
		// Looks in the log for the event that opening visiting hours records, with the department
		// and hospital ids.
		assertTrue(DetailActivityTest.logged("Abteilung Besuchszeiten {department_id=11, hospital_id=1}"));
		assertText(App.tap(department, "Allgemeine Beschreibung"), "Allgemeine Beschreibung", "<p>Diagnose und Behandlung innerer Erkrankungen.</p>");
		assertEquals(DepartmentContactActivity.class.getName(), App.tap(department, "Kontakt").getComponent().getClassName());
		assertEquals(EmployeesActivity.class.getName(), App.tap(department, "Leitung").getComponent().getClassName());
	}

	@Test
	public void departmentWithoutDataShowsTheDescriptionAlone() throws Exception {
		// A department without visiting hours, contact data or staff offers only its description
		// row.
		assertEquals("Allgemeine Beschreibung|", App.rows(department("Chirurgie")));
	}

	@Test
	public void planButtonOpensThePlanAndGoesBack() throws Exception {
		Activity department = department("Innere Medizin");
		department.findViewById(R.id.categoriesButton).performClick();
		Activity plan = App.open(shadowOf(department).getNextStartedActivity());
		assertEquals("Innere Medizin", DetailActivityTest.title(plan));
		// The plan page loads an img tag whose address ends with the department id.
		assertEquals("<img width='100%' src=\"https://plans.example/pictures/department/11.jpg\">", HospitalActivityTest.html(plan, R.id.webView1));
		plan.findViewById(R.id.shrink).performClick();
		// The shrink button finishes the plan activity.
		assertTrue(plan.isFinishing());
	}

	@Test
	public void contactShowsOnlyTheDataPresent() throws Exception {
		Activity contact = App.open(App.tap(department("Institut für Radiologie"), "Kontakt"));
		// The institute has only a phone number, so the section keeps only the Telefon row.
		assertEquals("Kontaktdaten|Telefon|", App.rows(contact));
	}

	@Test
	public void teamShowsTitleAndNameOverTheFunction() throws Exception {
		Activity team = App.open(App.tap(department("Innere Medizin"), "Leitung"));
		// Each row's text joins title and name; the function is kept separately as the item's
		// detail.
		assertEquals("Prim. Dr. Anna Berger|Karl Huber|", App.rows(team));
		ListView list = App.list(team);
		assertEquals("Vorständin", ((ValueAdapter.Item) list.getAdapter().getItem(0)).detail);
	}
}
