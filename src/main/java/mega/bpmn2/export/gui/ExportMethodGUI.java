package mega.bpmn2.export.gui;

import com.mega.modeling.api.MegaObject;
import com.mega.modeling.api.util.MegaWizard;

public class ExportMethodGUI {

	/* Point d'entree de l'assistant */
	public void InvokeOnObject(MegaObject object) {
        // On recupere l'objet MegaWizard avec l'URI de l'assistant
		MegaWizard megawiz = new MegaWizard(object.getRoot(), "~KJcUUhtZIPv9[BPMN2 Export]");
		// On lance l'assistant
		megawiz.run();
	}

}
