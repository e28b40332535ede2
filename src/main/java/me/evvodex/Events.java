/*
 * Handles player movement, combat and chat. A move cancels a player's entry in Cmds.delay. Hits
 * between teammates or mutual allies, by hand or by arrow, are cancelled according to the two PvP
 * options. Chat from a team member gets the team tag, or goes only to the team when the player is
 * listed in Cmds.chat.
 */
package me.evvodex;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Events implements Listener
{
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		// Only position is compared, so turning the head alone leaves a delay entry in place.
		if(e.getFrom().getX() != e.getTo().getX() || e.getFrom().getZ() != e.getTo().getZ() || e.getFrom().getY() != e.getTo().getY())
		{
			if(Cmds.delay.contains(p.getName()))
			{
				Cmds.delay.remove(p.getName());
				p.sendMessage("§4*---§fyep? :(");
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onDmg(EntityDamageByEntityEvent e)
	{
		if(e.getEntity() instanceof Player && e.getDamager() instanceof Player)
		{
			Player ent = (Player) e.getEntity();
			Player dmg = (Player) e.getDamager();
			if(Cmds.hasTeam(ent.getName()) && Cmds.hasTeam(dmg.getName()))
			{
				Teams t1 = Cmds.getT(ent.getName());
				Teams t2 = Cmds.getT(dmg.getName());
				// The teams count as allies only when each lists the other, so a one-sided ally
				// entry gives no protection. Same-team hits are cancelled silently, while ally
				// hits warn the attacker.
				if(Core.memberspvp == false && t1.name.equals(t2.name)) e.setCancelled(true);
				else if(Core.alliespvp == false && t1.allies.contains(t2.name) && t2.allies.contains(t1.name)) 
				{
					e.setCancelled(true);
					dmg.sendMessage(Core.prefix + "Warning: Ally!");
				}
					
			}
		} else
		{
			if(e.getEntity() instanceof Player && e.getDamager() instanceof Arrow)
			{
				// If both options allow PvP, nothing here could cancel the hit, so the team
				// lookups are skipped.
				if(Core.memberspvp == false || Core.alliespvp == false)
				{
					Arrow a = (Arrow) e.getDamager();
					if(a.getShooter() instanceof Player)
					{
						Player p = (Player) e.getEntity();
						if(Cmds.hasTeam(p.getName()))
						{
							Player pp = (Player)a.getShooter();
							if(Cmds.hasTeam(pp.getName()))
							{
								Teams t1 = Cmds.getT(p.getName());
								Teams t2 = Cmds.getT(pp.getName());
								if(Core.memberspvp == false && t1.name.equals(t2.name)) e.setCancelled(true);
								else if(Core.alliespvp == false && t1.allies.contains(t2.name) && t2.allies.contains(t1.name)) 
								{
									e.setCancelled(true);
									pp.sendMessage(Core.prefix + "Warning: Ally!");
								}
									
							}
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e)
	{
		if(Cmds.hasTeam(e.getPlayer().getName()))
		{
			Teams team = Cmds.getT(e.getPlayer().getName());
			// For team "red" with the default tagprefix, "§8[§ared§8] §7# §r" goes before the
			// name. The public message is cancelled and only the team receives it.
			if(Cmds.chat.contains(e.getPlayer().getName())) 
			{
				e.setCancelled(true);
				Cmds.msgT(team, Core.tagprefix.replace("<team>", team.name) + e.getPlayer().getDisplayName() + "> §b" + e.getMessage());
			}
			else e.setFormat(Core.tagprefix.replace("<team>", team.name) + e.getFormat());
		}
	}
	
}
