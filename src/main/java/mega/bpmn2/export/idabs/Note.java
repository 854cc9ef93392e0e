/*
 * Declares Note's identifier strings as public static constants and nothing more; the class holds
 * no instance data and declares no methods. The constants fall into prefix groups: ID stands for
 * the class itself, MA_ constants all end in the label [X], MAV_ constants give short values for
 * the MA_ constant they are indented under, and MAE_ constants each carry a bracketed label of the
 * form Note.<name>. Apart from the MAV_ values, each string starts with a tilde, then a code, then
 * a bracketed label. Nothing here depends on call order.
 */
package mega.bpmn2.export.idabs;

/**
 * Declares no fields other than the static constants, no constructor and no methods of its own, so
 * an instance carries no state and what the class supplies is its constants.
 */
public class Note implements GenericObject
{

	/**
	 * The bracket here holds just the class name, Note, which sets this string apart from the [X]
	 * labels of the MA_ group and the Note.<name> labels of the MAE_ group.
	 */
	public static String ID = "~78xw2lkYo400[Note]";
	
	/**
	 * Every MA_ string ends in the same label, [X], so only the code between the tilde and the
	 * bracket tells two of them apart; compare the whole string, not the label. These static final
	 * Strings set from literals are compile-time constants in Java, so their values are copied
	 * into each class that reads them, and a change here needs those classes recompiled too.
	 */
	public final static String MA_Comment = "~f10000000b20[X]";
	public final static String MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
	public final static String MA_Log = "~f20000000b60[X]";
	public final static String MA_CommentHeader = "~l20000000z60[X]";
	public final static String MA_CommentBody = "~m20000000170[X]";
	public final static String MA_ObjectMetaClassName = "~p20000000D70[X]";
	public final static String MA_Importance = "~s20000000P70[X]";
		/**
		 * These three values and the two pairs below are bare strings of one character, with no
		 * tilde and no bracket, so they are not in the identifier format of the MA_ constants they
		 * are indented under.
		 */
		public final static String MAV_Importance_Primary = "P";
		public final static String MAV_Importance_Elementary = "E";
		public final static String MAV_Importance_Secondary = "S";
	public final static String MA_ObjectOriginIdAbs = "~y20000000n70[X]";
	public final static String MA_ObjectAvailability = "~z20000000r70[X]";
		/**
		 * The values are the strings "0" and "1", not numbers or booleans; for example
		 * "1".equals(1) is false, so compare with a string.
		 */
		public final static String MAV_ObjectAvailability_Unavailable = "0";
		public final static String MAV_ObjectAvailability_Available = "1";
	/**
	 * This constant and the next form an identifier and name pair for the same confidentiality
	 * area; no MAV_ values are listed for either.
	 */
	public final static String MA_ConfidentialityAreaIdentifier = "~)20000000z70[X]";
	public final static String MA_ConfidentialityAreaName = "~030000000180[X]";
	/**
	 * Uses the same "0" and "1" codes as the availability values above, so a value alone does not
	 * show which attribute it belongs to: "1" reads as Available under MA_ObjectAvailability but
	 * Confidential here.
	 */
	public final static String MA_ConfidentialObject = "~930000000b80[X]";
		public final static String MAV_ConfidentialObject_Public = "0";
		public final static String MAV_ConfidentialObject_Confidential = "1";
		
	/**
	 * In many MAE_ entries the field name is the label text after "Note." with spaces and
	 * punctuation dropped; for example "Note.Event (UML)" becomes MAE_EventUML. Several entries
	 * below do not follow this, so look an entry up by its label, not its field name. The entries
	 * are in no sorted order.
	 */
	public final static String MAE_Wait = "~SX7STftWyuD0[Note.Wait]";
	public final static String MAE_Hypothesis = "~1X7S7xtWyCb0[Note.Hypothesis]";
	public final static String MAE_SystemProcess = "~aX7SPxtWyGc0[Note.System Process]";
	public final static String MAE_TagAttributeDefinition = "~9xxU9LOj1nC0[Note.Tag attribute definition]";
	public final static String MAE_MEGADatabaseMigrationTargetNote = "~pQZcu6AX2DS0[Note.MEGA Database Migration Target Note]";
	public final static String MAE_MEGADatabaseMigrationSourceNote = "~oQZcu6AX29S0[Note.MEGA Database Migration Source Note]";
	public final static String MAE_SubjectArea = "~Ka79Wt2K81j0[Note.Subject Area]";
	public final static String MAE_Dashboard = "~lX3EQ4eg)C66[Note.Dashboard]";
	public final static String MAE_Channel = "~5HM2yY2Fzad0[Note.Channel]";
	public final static String MAE_GenerationTarget = "~IXZcAfvNuK00[Note.Generation Target]";
	public final static String MAE_EventUML = "~hXZcBfvNuq10[Note.Event (UML)]";
	/**
	 * The label reads "UML method", but the field name drops the UML part.
	 */
	public final static String MAE_Method = "~WBPTyPt3s4Q0[Note.UML method]";
	public final static String MAE_Parameter = "~3YZcBfvNuK30[Note.Parameter]";
	public final static String MAE_OperationUML = "~tXZcBfvNua20[Note.UML Op\u00ef\u00bf\u00bdration]";
	public final static String MAE_LiteralValue = "~FYZcBfvNu440[Note.Literal Value]";
	public final static String MAE_Allocation = "~l2yYkp8bza10[Note.Allocation]";
	public final static String MAE_StoredProcedure = "~eYZcCfvNua50[Note.Stored Procedure]";
	public final static String MAE_DataGroup = "~SYZcCfvNuq40[Note.Data Group]";
	public final static String MAE_UserInterfaceEvent = "~IlNui7(Mz0H0[Note.User Interface Event]";
	/**
	 * The label puts UML first while the field name puts it last, and this entry is separate from
	 * MAE_Node further down, whose label is just "Note.Node".
	 */
	public final static String MAE_NodeUML = "~C9PT(Pt3seW0[Note.UML node]";
	public final static String MAE_Component = "~H8PTzPt3s4T0[Note.UML component]";
	public final static String MAE_LogicalView = "~0ZZcCfvNu470[Note.Logical View]";
	public final static String MAE_CandidateKey = "~CZZcCfvNuq70[Note.Candidate key]";
	public final static String MAE_Trigger = "~qYZcCfvNuK60[Note.Trigger]";
	public final static String MAE_UriReference = "~tJIrUiDkvG10[Note.uri Reference]";
	public final static String MAE_TagDef = "~rr9TbLNj1H90[Note.Tag definition]";
	public final static String MAE_UserInterface = "~bjNui7(MzGA0[Note.User Interface]";
	/**
	 * The city planning entries (correspondence, plan, area) are scattered rather than kept
	 * together, so search by label text to find all of them.
	 */
	public final static String MAE_CityPlanningCorrespondence = "~HQDuKb(6)qp1[Note.City Planning Correspondence]";
	public final static String MAE_CityPlan = "~XODuyZ(6)Oo1[Note.City Plan]";
	public final static String MAE_TimePeriod = "~uBi7zZ8o5LO0[Note.Time Period]";
	public final static String MAE_Identifier = "~fMII9tK83zh0[Note.Identifier]";
	public final static String MAE_Project = "~3BCeW3QftK00[Note.Project]";
	public final static String MAE_UserInterfaceElement = "~LkNui7(MzGD0[Note.User Interface Element]";
	public final static String MAE_CityPlanningArea = "~LCy8SnY(yus0[Note.City Planning Area]";
	public final static String MAE_AbstractionDependency = "~Y4nJYya(wq10[Note.UML Abstraction Dependency]";
	public final static String MAE_Protocol = "~k)vNDScCv0H0[Note.Protocol]";
	public final static String MAE_RevisedOrganizationalProcess = "~U8xwDlkYoq00[Note.Revised Organizational Process]";
	public final static String MAE_TagAttributeValueDefinition = "~xajkr)Rj1vF0[Note.Tag attribute value definition]";
	public final static String MAE_Sender = "~oNcfyPAZoS00[Note.Sender]";
	/**
	 * The field name says BookPart, but the label reads "Book Chapter".
	 */
	public final static String MAE_BookPart = "~s6l0zEGd5520[Note.Book Chapter]";
	public final static String MAE_ActorUML = "~4APT3Qt3smp0[Note.UML actor]";
	public final static String MAE_Risk = "~BtNmtay)yKK3[Note.Risk]";
	public final static String MAE_Functionality = "~yQ6Z3q8tvK20[Note.Functionality]";
	public final static String MAE_DispatchData = "~MfTdEvvO8X40[Note.Dispatch Data]";
	public final static String MAE_Product = "~0oZTZz7Z91n1[Note.Product]";
	/**
	 * The SolMan and SAP entries from here down to the system landscape entry are grouped
	 * together, though MAE_SolManOrgUnit appears much further down.
	 */
	public final static String MAE_SolManProject = "~j85pMwBX6nU1[Note.SolMan Project]";
	public final static String MAE_SolManScenario = "~495pSwBX6rV1[Note.SolMan Scenario]";
	public final static String MAE_SAPComponent = "~1A5pewBX6rY1[Note.SAP Component]";
	public final static String MAE_SolManProcess = "~O95pVwBX6rW1[Note.SolMan Process]";
	public final static String MAE_SAPTransaction = "~LA5piwBX6rZ1[Note.SAP Transaction]";
	public final static String MAE_SolManProcessStep = "~i95pZwBX6rX1[Note.SolMan ProcessStep]";
	public final static String MAE_Perspective = "~JSnG4Pae)u40[Note.Perspective]";
	public final static String MAE_SAPReferenceModel = "~995pY)BX6fh1[Note.SAP Reference Model]";
	public final static String MAE_SAPEnterpriseArea = "~W95pf)BX6fi1[Note.SAP Enterprise Area]";
	public final static String MAE_SAPSystemLandscape = "~hA5powBX6ra1[Note.SAP System Landscape]";
	public final static String MAE_Event = "~IOx0W6HJ89H0[Note.Event]";
	public final static String MAE_FunctionalProcess = "~2Qx0m2HJ8H70[Note.Functional Process]";
	public final static String MAE_ControlType = "~LKVDJTJZ4190[Note.Control Type]";
	public final static String MAE_ControlSystem = "~1KVDFTJZ4180[Note.Control System]";
	public final static String MAE_Control = "~tKVDWTJZ4LA0[Note.Control]";
	public final static String MAE_Transaction = "~cYIkJchqyi60[Note.Transaction]";
	public final static String MAE_MasterPlan = "~tPxEWnq08nu0[Note.Master Plan]";
	public final static String MAE_Milestone = "~CRxEonq08zy0[Note.Milestone]";
	public final static String MAE_Definition = "~hxJ6PDou4v(0[Note.Definition]";
	/**
	 * The label reads "Performer Participant" and is distinct from MAE_Participation further down,
	 * whose label is "Use Case Participation".
	 */
	public final static String MAE_Participant = "~Ig65giHJ8LJ1[Note.Performer Participant]";
	public final static String MAE_Behavior = "~Eh65kiHJ8rM1[Note.Behavior]";
	public final static String MAE_BusinessRule = "~ih65miHJ8bO1[Note.Business Rule]";
	public final static String MAE_EventType = "~Ae65oiHJ8LQ1[Note.Event Type]";
	public final static String MAE_SequenceFlow = "~7g65(iHJ8LX1[Note.Sequence Flow]";
	/**
	 * This "(DM)" association entry is separate from the unqualified MAE_Association near the end;
	 * the same holds for AssociationEnd, Attribute, Generalization and Entity, where the qualified
	 * and plain forms are separate constants.
	 */
	public final static String MAE_AssociationDM = "~xA0fUeR((Cm0[Note.Association (DM)]";
	public final static String MAE_ExternalReference = "~2MOAVdIarO00[Note.External Reference]";
	public final static String MAE_Exchange = "~xLwbne9n)470[Note.Exchange]";
	public final static String MAE_Indicator = "~d)TV3(NguWA0[Note.Indicator]";
	public final static String MAE_Objective = "~2yTV3(NguCC0[Note.Objective]";
	public final static String MAE_AssociationEndDM = "~1CGBvqIz1L30[Note.AssociationEnd (DM)]";
	public final static String MAE_RiskType = "~6YFWt0PC8Ty1[Note.Risk Type]";
	public final static String MAE_ActivityAAD = "~ZPAP8Jctoq10[Note.Activity (AAD)]";
	public final static String MAE_Action = "~FPAP6Jctoi00[Note.Action]";
	public final static String MAE_Application = "~jPAP9JctoO20[Note.Application]";
	/**
	 * The label spells the name with a hyphen, "Org-Unit", which the field name drops.
	 */
	public final static String MAE_OrgUnit = "~koSTaNdtoG00[Note.Org-Unit]";
	public final static String MAE_Key = "~AQAPBJcto440[Note.Key]";
	public final static String MAE_Database = "~sPAP9Jctoy20[Note.Database]";
	public final static String MAE_Column = "~JQAPBJctoe40[Note.Column]";
	public final static String MAE_Constraint = "~dQAPDJctom50[Note.Constraint]";
	public final static String MAE_BusinessFunction = "~4RAPFJctoS70[Note.Business Function]";
	public final static String MAE_Condition = "~TQAPCJctoC50[Note.Condition]";
	public final static String MAE_Branching = "~DRAPFJcto080[Note.Branching]";
	public final static String MAE_EntityAAD = "~NRAPGJctoa80[Note.Entity (AAD)]";
	public final static String MAE_State = "~XRAPHJcto890[Note.State]";
	public final static String MAE_ObjectState = "~hRAPIJctoi90[Note.Object-State]";
	public final static String MAE_LogicalFile = "~rRAPJJctoGA0[Note.Logical-File]";
	/**
	 * The label text "Fichier-Physique" is not the English words of the field name, so a search
	 * for "Physical" finds only the field, not the label.
	 */
	public final static String MAE_PhysicalFile = "~(RAPJJctoqA0[Note.Fichier-Physique]";
	public final static String MAE_Type = "~aQbgcsxto030[Note.Type]";
	public final static String MAE_Function = "~8OAPKJctoOB0[Note.Function]";
	public final static String MAE_Generalization = "~JOAPMJctoyB0[Note.Generalization]";
	public final static String MAE_FunctionalActivity = "~AhXPLe61zGe1[Note.Functional Activity]";
	public final static String MAE_Index = "~TOAPNJctoWC0[Note.Index]";
	/**
	 * The field name is plural Attributes, but the label reads "Information".
	 */
	public final static String MAE_Attributes = "~dOAPOJcto4D0[Note.Information]";
	/**
	 * The label adds "Object" to the name ("Link Object"), and the end entry two lines down is
	 * labeled "LinkRole Object", not "LinkEnd".
	 */
	public final static String MAE_Link = "~yOAPRJctoCE0[Note.Link Object]";
	public final static String MAE_Job = "~nOAPPJctoeD0[Note.Job]";
	public final static String MAE_DataTypePackage = "~yyJ0)K0E2jp0[Note.DataType Package]";
	public final static String MAE_Message = "~GPAPTJctoKF0[Note.Message]";
	public final static String MAE_LinkEnd = "~6PAPSJctomE0[Note.LinkRole Object]";
	public final static String MAE_DataType = "~LzJ00L0E2Dr0[Note.Data type]";
	public final static String MAE_Diagram = "~QPAPUJctouF0[Note.Diagram]";
	/**
	 * The field is named Instance, but its label is "Object".
	 */
	public final static String MAE_Instance = "~mPAPXJcto0H0[Note.Object]";
	public final static String MAE_Node = "~cPAPWJctoSG0[Note.Node]";
	public final static String MAE_Task = "~VZ8Bero38z30[Note.Task]";
	public final static String MAE_Operation = "~wPAPYJctoaH0[Note.Operation]";
	/**
	 * The field name adds IT, while the label is just "Service".
	 */
	public final static String MAE_ITService = "~4QAPZJcto8I0[Note.Service]";
	public final static String MAE_Leg = "~YQAPcJctoqJ0[Note.Leg]";
	public final static String MAE_Person = "~iQAPdJctoOK0[Note.Person]";
	public final static String MAE_Package = "~EQAPaJctoiI0[Note.Package]";
	public final static String MAE_ExternalEntity = "~OQAPbJctoGJ0[Note.External-Entity]";
	public final static String MAE_Partition = "~rSLaK6vruWH0[Note.UML Partition]";
	public final static String MAE_InteractionSequence = "~fzpGMNqwvWA0[Note.Interaction Sequence]";
	public final static String MAE_Loop = "~UVLj4MRJx410[Note.Loop]";
	public final static String MAE_Planning = "~tQAPfJctoyK0[Note.Planning]";
	public final static String MAE_WorkStation = "~2RAPhJctoWL0[Note.WorkStation]";
	public final static String MAE_OrganizationalProcess = "~CRAPiJcto4M0[Note.Organizational Process]";
	public final static String MAE_Record = "~WRAPkJctoCN0[Note.Record]";
	public final static String MAE_Rule = "~gRAPlJctomN0[Note.Rule]";
	public final static String MAE_Program = "~MRAPjJctoeM0[Note.Program]";
	public final static String MAE_Network = "~(RAPnJctouO0[Note.Network]";
	public final static String MAE_Relationship = "~qRAPmJctoKO0[Note.Relationship]";
	public final static String MAE_Set = "~ROAPpJctoaQ0[Note.Set]";
	public final static String MAE_Resource = "~8OAPoJctoSP0[Note.Resource]";
	public final static String MAE_Server = "~IOAPpJcto0Q0[Note.Server]";
	/**
	 * This label begins with an underscore, "_DrawingFunction", which the field name omits;
	 * MAE_DrawingDiagram and MAE_DrawingModel below follow the same pattern.
	 */
	public final static String MAE_DrawingFunction = "~83N4(IHCp410[Note._DrawingFunction]";
	public final static String MAE_DoDAFArchitecture = "~R5(h0j)l8Te0[Note.DoDAF Architecture]";
	public final static String MAE_Synchronization = "~2PAPsJctoqS0[Note.Synchronization]";
	public final static String MAE_Site = "~bOAPqJcto8R0[Note.Site]";
	public final static String MAE_Layout = "~uOAPrJctoGS0[Note.Layout]";
	public final static String MAE_Step = "~lOAPrJctoiR0[Note.Step]";
	public final static String MAE_Table = "~CPAPtJctoOT0[Note.Table]";
	/**
	 * This plain Transition is separate from MAE_TransitionUML at the end, which is labeled
	 * "Transition (UML)".
	 */
	public final static String MAE_Transition = "~VPAPuJctoWU0[Note.Transition]";
	public final static String MAE_Timer = "~LPAPtJctoyT0[Note.Timer]";
	public final static String MAE_DrawingDiagram = "~X3ds(KkU(eh0[Note._DrawingDiagram]";
	/**
	 * The field is named Participation, but the label is "Use Case Participation", so it sits
	 * beside MAE_UseCase by label as well as by position.
	 */
	public final static String MAE_Participation = "~oPAPvJctoeV0[Note.Use Case Participation]";
	public final static String MAE_UseCase = "~fPAPvJcto4V0[Note.Use Case]";
	public final static String MAE_Activation = "~oPwSsM7tpy10[Note.Activation]";
	public final static String MAE_GeneralizationDM = "~qMUjefxD)4O0[Note.Generalization (DM)]";
	public final static String MAE_BusinessProcess = "~pk)gvmQ9p0D0[Note.Business Process]";
	public final static String MAE_DataModel = "~6AK1wPIy1fs0[Note.Data Model]";
	public final static String MAE_InteractionScenario = "~LkLBnH3N6PC0[Note.Interaction Scenario]";
	/**
	 * The one SolMan entry kept apart from the SolMan and SAP group higher up.
	 */
	public final static String MAE_SolManOrgUnit = "~lp1KCdtFAHR0[Note.SolMan OrgUnit]";
	public final static String MAE_EntityDM = "~llLjEVBu(m30[Note.Entity (DM)]";
	public final static String MAE_Role = "~I5zRn)MfvGD0[Note.Role]";
	public final static String MAE_Library = "~hpHSSDug)8v0[Note.Library]";
	public final static String MAE_Schedule = "~DpHSuWtg)KQ0[Note.Schedule]";
	public final static String MAE_RevisedDocument = "~W5tHOZ4RvCE0[Note.Document r\u00ef\u00bf\u00bdvis\u00ef\u00bf\u00bd]";
	public final static String MAE_EAIEvent = "~e5dQJjMrw0C0[Note.EAI Event]";
	public final static String MAE_MessageQueue = "~S5dQJjMrwGB0[Note.Message Queue]";
	public final static String MAE_ReportParameterValue = "~XX9ZDMPW3PL0[Note.Report Parameter Value]";
	public final static String MAE_Report = "~yX9ZNMPW3TM0[Note.Report]";
	public final static String MAE_Requirement = "~pmnztuFjxmF0[Note.Requirement]";
	public final static String MAE_Connector = "~C6dQJjMrwGE0[Note.Connector]";
	public final static String MAE_Location = "~O6dQJjMrw0F0[Note.Location]";
	public final static String MAE_Broker = "~b6dQKjMrwmF0[Note.Broker]";
	public final static String MAE_Interaction = "~hcv2yl0jvC10[Note.Interaction]";
	public final static String MAE_Content = "~o6dQKjMrwWG0[Note.Content]";
	public final static String MAE_DataTransform = "~(6dQKjMrwGH0[Note.Data Transform]";
	/**
	 * Like the other two drawing entries, the label keeps its leading underscore ("_DrawingModel")
	 * and the field name does not.
	 */
	public final static String MAE_DrawingModel = "~rhfTGXdtoq00[Note._DrawingModel]";
	public final static String MAE_RiskFactor = "~6kWgO7xC51D0[Note.Risk Factor]";
	public final static String MAE_RegulationFramework = "~QkWgT7xC5zD0[Note.Regulation Framework]";
	public final static String MAE_TechnicalInfrastructure = "~7R4sgXzv1z30[Note.Technical Infrastructure]";
	public final static String MAE_Keyword = "~VlQ)ctVxvu20[Note.Keyword]";
	/**
	 * The field says RevisedTopic, but the label reads "Revised Book Paragraph", so it pairs by
	 * label with MAE_Book and MAE_BookPart.
	 */
	public final static String MAE_RevisedTopic = "~aj0zLCWh5Xb0[Note.Revised Book Paragraph]";
	/**
	 * The label is "Element with Note", so the bracket text contains Note twice: once as the group
	 * prefix and once inside the name.
	 */
	public final static String MAE_ElementWithNote = "~zVq4OhHF9fI0[Note.Element with Note]";
	public final static String MAE_AttributeDM = "~GiRvXTk73TC0[Note.Attribute (DM)]";
	/**
	 * Association, Attribute and Class here carry no qualifier in their labels, unlike the "(DM)"
	 * and "(UML)" entries elsewhere, which are separate constants.
	 */
	public final static String MAE_Association = "~G2ckU8SDpu20[Note.Association]";
	public final static String MAE_Attribute = "~p2ckW8SDpy40[Note.Attribute]";
	public final static String MAE_Class = "~L3ckX8SDp070[Note.Class]";
	public final static String MAE_StateUML = "~t3ckY8SDp490[Note.State (UML)]";
	public final static String MAE_Book = "~8ZKi1Nht5P30[Note.Book]";
	public final static String MAE_MessageInstance = "~P0ckZ8SDp8B0[Note.Message Instance]";
	public final static String MAE_AssociationEnd = "~w0ckZ8SDpCD0[Note.AssociationEnd]";
	public final static String MAE_Issue = "~nlvtt0lY)OO0[Note.Issue]";
	public final static String MAE_Signal = "~S1cka8SDpGF0[Note.Signal]";
	/**
	 * The last entry; it is distinct from the plain MAE_Transition by its "(UML)" label, and new
	 * entries can go anywhere in this unsorted list.
	 */
	public final static String MAE_TransitionUML = "~)1ckb8SDpKH0[Note.Transition (UML)]";

}
