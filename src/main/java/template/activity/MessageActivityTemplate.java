/*
 * Generates a one-shot behaviour that receives or sends the message's objects, as type chooses.
 * The receive body waits for an incoming message and puts a placeholder for each message object
 * into the data store. The send body reads each object from the store and sends an INFORM message.
 * Both end with a marker line for the user's message code.
 */
package template.activity;

import code.DefaultOneShotCode;

import template.AgentTemplate;
import template.MessageTemplate;
import template.ObjectTemplate;

public class MessageActivityTemplate extends ActivityTemplate {

	public static final int SEND = 0;
	public static final int RECEIVE = 1;
	
	public int type;
	public AgentTemplate otherSide;
	public MessageTemplate message;

	public MessageActivityTemplate(String name, String id, AgentTemplate owner, int type, AgentTemplate otherSide, MessageTemplate message) {
		super(name, id, owner);
		this.type = type;
		this.otherSide = otherSide;
		this.message = message;
	}

	@Override
	public void prepareCode() {
		// The class name comes from the message, so two activities of one owner that carry the
		// same message produce the same class and overwrite one file; the className assignment
		// below repeats this name.
		DefaultOneShotCode code = new DefaultOneShotCode("activity.agent" + owner.name, "Message_" + message.name + "_Activity");

		code.importSection.add("jade.lang.acl.ACLMessage");
		code.importSection.add("jade.lang.acl.MessageTemplate");
		code.importSection.add("jade.core.AID");
		code.importSection.add("data.*");
		
		code.className = "Message_" + message.name + "_Activity";
		
		
		// Only the value 1 selects receiving; SEND, which is 0, and any other value take the
		// sending branch.
		if(type == RECEIVE) {
			code.actionBody.add("MessageTemplate mt = null;");
			code.actionBody.add("ACLMessage msg = myAgent.blockingReceive(mt);");
			code.actionBody.add("AID senderAID = msg.getSender();");
			code.actionBody.add("String content = msg.getContent();");
			code.actionBody.add("\r\n");
			
			code.actionBody.add("//objects to store");
			String codeOutput;
			// Placeholders are named after the message objects, e.g. object p of class Price gives
			// "Price output_p = null;" and later a put under "p".
			for(ObjectTemplate output : message.objects) {
				codeOutput = "" 
					+ output._class.name + " " + "output_" + output.name  + " = null;";
				code.actionBody.add(codeOutput);
			}
			
			code.actionBody.add("//setting outputObject");
			for(ObjectTemplate output : message.objects) {
				codeOutput = "this.getDataStore().put(" + "\"" + output.name  + "\", output_" + output.name + ");";
				code.actionBody.add(codeOutput);
			}
		} else {
			code.actionBody.add("//objects to send");
			String codeInput;
			// Each object is read by its name, the same keys that receiving and custom activities
			// put under.
			for(ObjectTemplate input : message.objects) {
				codeInput = "" 
					+ input._class.name + " " + "input_" + input.name  + " = (" + input._class.name + ")" + "this.getDataStore().get(\"" + input.name + "\");";
				code.actionBody.add(codeInput);
			}
			
			code.actionBody.add("\r\n");
			code.actionBody.add("//message template");
			
			code.actionBody.add("int msgType = ACLMessage.INFORM;");
			code.actionBody.add("ACLMessage msg = new ACLMessage(msgType);");
			code.actionBody.add("String content = null;");
			code.actionBody.add("msg.setContent(content);");
			code.actionBody.add("myAgent.send(msg);");
		}
		code.actionBody.add("//put your message code here");
		
		this.code = code;
	}
}
